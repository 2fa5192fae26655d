/*
 * Drives the multi-section list of the "my" screen from a single MyFragmentBean: getItemViewType
 * maps each element of getContentData() by its class to one of five view-type ints,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the
 * holder plus the shared bean to a binder. Most tapped actions in the head and entry sections
 * first check mData.isLogin() and open LoginActivity when it is false; otherwise they are
 * forwarded to the OnListener registered through mOnListener(...). The message count and the bean
 * live in adapter fields, and partial refreshes are issued by fixed row index rather than by
 * looking up an item.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.SubscribeSubjectActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.my.viewbind.ViewHolderBinder;
import com.example.infoxmed_android.adapter.my.viewholder.AreaViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.BannerViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.CommonViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.EntryViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.HeadViewHolder;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;

public class MyFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These five ints link getItemViewType, onCreateViewHolder and onBindViewHolder; each must
     * stay distinct and appear in all three switches, or a row either throws in onCreateViewHolder
     * or is left unbound.
     */
    private static final int VIEW_TYPE_TYPE1 = 1;
    private static final int VIEW_TYPE_TYPE2 = 2;
    private static final int VIEW_TYPE_TYPE3 = 3;
    private static final int VIEW_TYPE_TYPE4 = 4;
    private static final int VIEW_TYPE_TYPE5 = 5;

    /**
     * Bean whose getContentData() list supplies the rows; it may be null, in which case
     * getItemCount reports 0 and no view type is ever requested.
     */
    private MyFragmentBean mData;

    /**
     * Used to start activities and passed to the binders; inflation uses the parent's context
     * instead.
     */
    private Context mContext;

    /**
     * Message count shown by type-3 rows; it starts at 0 and is passed to bindType3Data on every
     * bind of such a row.
     */
    private int number = 0;

    public MyFragmentAdapter(Context context, MyFragmentBean data) {
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Replaces the whole bean and redraws every row, since both the row count and the row types
     * may change.
     */
    public void setmData(MyFragmentBean data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the row at index 1, whatever section the current content list places there.
     */
    public void setTime(){
        notifyItemChanged(1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()); // 使用 parent.getContext() 获取上下文
        switch (viewType) {
            case VIEW_TYPE_TYPE1:
                view = inflater.inflate(R.layout.item_my_head, parent, false);
                holder = new HeadViewHolder(view);
                break;
            case VIEW_TYPE_TYPE2:
                view = inflater.inflate(R.layout.item_my_banner, parent, false);
                holder = new BannerViewHolder(view);
                break;
            case VIEW_TYPE_TYPE3:
                view = inflater.inflate(R.layout.item_my_common, parent, false);
                holder = new CommonViewHolder(view);
                break;
            case VIEW_TYPE_TYPE4:
                view = inflater.inflate(R.layout.item_my_area, parent, false);
                holder = new AreaViewHolder(view);
                break;
            case VIEW_TYPE_TYPE5:
                view = inflater.inflate(R.layout.item_my_entry, parent, false);
                holder = new EntryViewHolder(view);
                break;
            default:
                throw new IllegalArgumentException("Invalid view type: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder, which onCreateViewHolder built for the same int, so each
        // cast below matches the holder's class.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case VIEW_TYPE_TYPE1:
                HeadViewHolder head = (HeadViewHolder) holder;
                ViewHolderBinder.bindType1Data(mContext, head,mData);

                // Listeners are attached on every bind, replacing the previous ones on a recycled
                // holder; the login check reads mData at tap time, so a bean set later through
                // setmData decides the outcome. A logged-in tap with no registered listener does
                // nothing.
                head.mScan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onScan();
                            }
                        }
                    }
                });
                head.mCheckIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onCheckIn();
                            }
                        }
                    }
                });

                break;
            case VIEW_TYPE_TYPE2:
                BannerViewHolder banner = (BannerViewHolder) holder;
                banner.bindType2Data(mContext, mData);
                break;
            case VIEW_TYPE_TYPE3:
                CommonViewHolder common = (CommonViewHolder) holder;
                ViewHolderBinder.bindType3Data(mContext, common, mData,number);
                break;
            case VIEW_TYPE_TYPE4:
                AreaViewHolder area = (AreaViewHolder) holder;
                ViewHolderBinder.bindType4Data(mContext, area, mData);
                break;
            case VIEW_TYPE_TYPE5:
                EntryViewHolder entry = (EntryViewHolder) holder;
                ViewHolderBinder.bindType5Data(mContext, entry, mData);

                entry.mRegistration.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onTaskManagement();
                            }
                        }
                    }
                });
                entry.mCertification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onAuthentication();
                            }
                        }
                    }
                });
                entry.mCommunitys.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onInFoCommunity();
                            }
                        }
                    }
                });
                entry.mCustomerService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onAdvisoryService();
                            }
                        }
                    }
                });
                entry.mCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mData.isLogin()){
                            IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                        }else {
                            if (mOnListener!=null){
                                mOnListener.onContactNumber();
                            }
                        }
                    }
                });
                // Unlike the other entries, this one does not go through OnListener: when logged
                // in it records the ua_my_subscribe string through DotUtile and opens
                // SubscribeSubjectActivity itself.
                entry.mSubscribeSubject.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          if (!mData.isLogin()){
                              IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                          }else {
                              DotUtile.addUserUA(mContext, mContext.getResources().getString(R.string.ua_my_subscribe));
                              IntentUtils.getIntents().Intent(mContext, SubscribeSubjectActivity.class,null);

                          }
                      }
                  });
                break;
        }
    }

    /**
     * Stores the count and redraws row index 2; the count only appears if that row is a CommonData
     * section, because only type-3 binding reads number.
     */
    public void mNumberMessages(int number){
        this.number = number;
        notifyItemChanged(2);
    }

    //获取通知消息数量
    public int getNumberMessages(){
        return number;
    }

    /**
     * Picks the type from the runtime class of the element at position, e.g. an EntryData element
     * yields 5 and thus the item_my_entry layout. Any other element class throws, so the content
     * list may hold only these five nested bean classes.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData != null) {
            Object data = mData.getContentData().get(position);
            if (data instanceof MyFragmentBean.HeadData) {
                return VIEW_TYPE_TYPE1;
            } else if (data instanceof MyFragmentBean.BannerData) {
                return VIEW_TYPE_TYPE2;
            } else if (data instanceof MyFragmentBean.CommonData) {
                return VIEW_TYPE_TYPE3;
            } else if (data instanceof MyFragmentBean.AreaData) {
                return VIEW_TYPE_TYPE4;
            } else if (data instanceof MyFragmentBean.EntryData) {
                return VIEW_TYPE_TYPE5;
            } else {
                // 处理未知类型的逻辑
                throw new IllegalArgumentException("Invalid data type at position: " + position);
            }
        }
        // Reached only when mData is null; getItemCount returns 0 then, so RecyclerView does not
        // ask for a type.
        throw new IllegalArgumentException("Invalid data type at position: " + position);
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.getContentData().size();
        }
        return 0;
    }

    /**
     * Callbacks for actions the host handles; each one is called only after the login check
     * passes.
     */
    public interface OnListener{

        void onScan();
        void onCheckIn();
        void onTaskManagement();
        void onAuthentication();
        void onInFoCommunity();
        void onContactNumber();
        void onAdvisoryService();


    }

    public OnListener mOnListener;

    /**
     * Registers the callback target; passing null turns logged-in taps on those buttons into
     * no-ops.
     */
    public void mOnListener(OnListener onListener){
        mOnListener = onListener;
    }
}
