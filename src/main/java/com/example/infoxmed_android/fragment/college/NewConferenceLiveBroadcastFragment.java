/*
 * Shows a two-entry menu and swaps the activity's fragmentContainer between LiveFragment and
 * MeetingNoticeFragment, with LiveFragment shown first. The swaps go through the hosting
 * activity's fragment manager, so the container is looked up from the activity's view hierarchy.
 */
package com.example.infoxmed_android.fragment.college;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.base.BasesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 最新会议直播
 */
public class NewConferenceLiveBroadcastFragment extends BasesFragment implements ClassificationConsultingAdapter.onListener {
    private RecyclerView mRelativeLayoutMenu;
    private ClassificationConsultingAdapter classificationConsultingAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Index of the fragment now shown; tapping the entry already selected does nothing, so that
     * fragment is not rebuilt.
     */
    private int category = 0;

    @Override
    public void initViews(View view) {
        mRelativeLayoutMenu = view.findViewById(R.id.relativeLayoutMenu);
        mRelativeLayoutMenu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void loadData() {
        // Cleared first so that running loadData again does not add the two entries a second time.
        list.clear();
        list.add("会议回放");
        list.add("会议预告");
        classificationConsultingAdapter = new ClassificationConsultingAdapter(getActivity(), list, 0);
        classificationConsultingAdapter.setListener(this);
        mRelativeLayoutMenu.setAdapter(classificationConsultingAdapter);
        //默认显示会议回放
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new LiveFragment()).commit();
    }


    //切换会议回放 / 会议预告
    @Override
    public void OnListener(int i) {
        // Each switch creates a new fragment instance, so the outgoing fragment's filters and page
        // position are not kept.
        if (category != i) {
            category = i;
            if (i == 0) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new LiveFragment()).commit();
            } else if (i == 1) {
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new MeetingNoticeFragment()).commit();
            }
            classificationConsultingAdapter.setI(i);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_new_conference_live_broadcast;
    }

}
