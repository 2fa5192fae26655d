/*
 * Supplies the home screen's fragments to a ViewPager2 from a list held by reference. updatePage
 * refills that same list and notifies the pager. Page ids come from each fragment's hashCode.
 * containsItem checks an id against the current list, which lets the pager tell which pages remain
 * after an update.
 */
package com.example.infoxmed_android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 主页的ViewPager2适配器
 */
public class ViewPagerHomeAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public ViewPagerHomeAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * 更新页面
     * @param fragmentList 新的集合
     */
    public void updatePage(List<Fragment> fragmentList){
        // The list given to the constructor is cleared and refilled in place rather than replaced,
        // so the caller's list changes too.
        fragments.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            fragments.add(fragmentList.get(i));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(fragments!=null&&fragments.size()>0){
            return fragments.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // A replacement fragment yields a different id, so FragmentStateAdapter treats it as a new
        // page.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment.hashCode() == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        if(fragments!=null&&fragments.size()>0){
            return fragments.size();
        }else {
            return 0;
        }
    }
}
