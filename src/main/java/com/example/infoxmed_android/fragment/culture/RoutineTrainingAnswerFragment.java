/*
 * Shows one training question inside PlanAnswerSheetActivity, takes the learner's choice and
 * reports the result. initData pulls the question from the host activity by position, builds the
 * title, turns the options string into a list of option beans for RecycleAnswerAdapter, then sets
 * visibility through upOptions for the current mode. A tap on an option comes back through
 * OnListener; for multi-answer questions the done button then grades the selected letters. Grading
 * goes through initUploading, which posts the record to one of three endpoints, and success
 * broadcasts messageEvent on EventBus. Mode switches arrive as EventBus messages in update, which
 * reruns upOptions.
 */
package com.example.infoxmed_android.fragment.culture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.adapter.RecycleAnswerAdapter;
import com.example.infoxmed_android.bean.RoutineTrainingAnswerBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.YkbQuestionListBean;
import com.example.infoxmed_android.fragment.ExamFragment;
import com.example.infoxmed_android.manager.glide.ImageViewerManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.TagSpan;
import com.example.infoxmed_android.weight.dialog.AiTranslationDialog;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RoutineTrainingAnswerFragment extends ExamFragment implements RecycleAnswerAdapter.onListener, MyView, View.OnClickListener {
    private TextView mTvDone;
    private ImageView mIvAnswer;
    private TextView mTvTitle;
    private TextView mTvAnswer;
    private TextView mTvYourAnswer;
    private RecyclerView mRecycleAnswer;
    private TextView mTvCorrectAnswer;
    private TextView mTvOriginal;
    private RelativeLayout mLinearAnswer;
    private LinearLayout mLinearParsing;
    /**
     * One bean per non-empty option piece, in option order; the list index is what the done button
     * maps to a letter.
     */
    private List<RoutineTrainingAnswerBean> mRoutineList;
    private YkbQuestionListBean.DataDTO mDataDTO;
    private RecycleAnswerAdapter recycleAnswerAdapter;
    /**
     * True in answer mode, where taps are graded; false in memorize mode, where the correct answer
     * is shown at once. It starts from the host activity and later changes only through update.
     */
    private boolean mAnswerQuestionsModel;
    /**
     * Correct answer letters, e.g. "A" or "AC"; more than one character makes the question
     * multi-select.
     */
    private String mAnswer;
    /**
     * Raw pieces from splitting the options string, empty ones included; the AI analyze button
     * concatenates them.
     */
    private List<String> optionsStr;
    /**
     * Last icon decoded in initUploading; an isRight other than 0 or 1 leaves the previous bitmap
     * in place.
     */
    private Bitmap bm;
    /**
     * Reused request body for every upload; it is cleared before each fill.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Built in initUploading before the request and posted only from success, so it always carries
     * the most recent upload.
     */
    private EventMessageBean messageEvent;
    private ImageView mIvImg;
    private int mPosition = 0;
    private boolean mIsCollect = false;
    private boolean mIsWrong = false;
    private boolean isMultiSelect = false;


    /**
     * The three flags travel in the arguments Bundle and are read back in initData; the wrong and
     * collect flags choose the upload endpoint.
     */
    public static RoutineTrainingAnswerFragment newInstance(int parentPosition, boolean wrong, boolean isCollect) {
        Bundle args = new Bundle();
        args.putInt("TAG_PARENT_POSITION", parentPosition);
        args.putBoolean("mIsWrong", wrong);
        args.putBoolean("mIsCollect", isCollect);
        RoutineTrainingAnswerFragment fragment = new RoutineTrainingAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initLayout() {
        return R.layout.layout_routine_training_answer;
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mTvDone = (TextView) view.findViewById(R.id.tv_done);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvAnswer = (TextView) view.findViewById(R.id.tv_answer);
        mTvOriginal = (TextView) view.findViewById(R.id.tv_original);
        mIvAnswer = (ImageView) view.findViewById(R.id.iv_answer); // 正确错误
        mRecycleAnswer = (RecyclerView) view.findViewById(R.id.recycleAnswer);
        mTvYourAnswer = (TextView) view.findViewById(R.id.tv_your_answer);
        mLinearAnswer = (RelativeLayout) view.findViewById(R.id.linear_answer);
        mLinearParsing = (LinearLayout) view.findViewById(R.id.linear_parsing);
        mTvCorrectAnswer = (TextView) view.findViewById(R.id.tv_correct_answer);
        mIvImg = view.findViewById(R.id.iv_img);
        view.findViewById(R.id.tv_ai_analyze).setOnClickListener(this);
        mTvDone.setOnClickListener(this);
        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full image viewer on the question's title image; the view is visible
                // only when that URL is non-empty.
                ImageViewerManager.getInstance().showImage(getActivity(), mDataDTO.getTitleImg());
            }
        });

    }

    @Override
    protected void initData(Context mContext) {
        mPosition = getArguments().getInt("TAG_PARENT_POSITION");
        mIsWrong = getArguments().getBoolean("mIsWrong");
        mIsCollect = getArguments().getBoolean("mIsCollect");
        // Casts the host, so this fragment only works inside PlanAnswerSheetActivity.
        mDataDTO = ((PlanAnswerSheetActivity) getActivity()).getQuestionList(mPosition);
        mAnswerQuestionsModel = ((PlanAnswerSheetActivity) getActivity()).getAnswerQuestionsModel();
        mAnswer = mDataDTO.getAnswer();
        // Order matters: initQuesTitle sets isMultiSelect before initAnswerList passes it to the
        // adapter, and upOptions needs the adapter that initAnswerList creates.
        initQuesTitle();
        initAnswerList();
        upOptions();
    }

    private void initQuesTitle() {
        String word = mDataDTO.getTypeStr() + mDataDTO.getTitle();
        SpannableString ss = new SpannableString(word);
        // word starts with the type string, so indexOf returns 0 and the TagSpan covers exactly
        // that prefix, e.g. the type tag ahead of the title text.
        ss.setSpan(new TagSpan(getActivity(), mDataDTO.getTypeStr()), word.indexOf(mDataDTO.getTypeStr()), word.indexOf(mDataDTO.getTypeStr()) + mDataDTO.getTypeStr().length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(ss);
        if (mDataDTO.getTitleImg() == null || mDataDTO.getTitleImg().isEmpty()) {
            mIvImg.setVisibility(View.GONE);
        } else {
            mIvImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, mDataDTO.getTitleImg(), mIvImg);
        }
        // Any answer longer than one letter (e.g. "AC") shows the done button disabled until
        // OnListener sees at least one selection.
        if (mAnswer.length() > 1) {
            isMultiSelect = true;
            mTvDone.setEnabled(false);
            mTvDone.setVisibility(View.VISIBLE);
        } else {
            mTvDone.setVisibility(View.GONE);
        }
    }

    private void initAnswerList() {
        if (mDataDTO.getOptionsStr() != null) {
            mRoutineList = new ArrayList<>();
            // The regex is a character class, so it splits on every single '$'. "A.x$$B.y" gives
            // "A.x", "", "B.y", and the empty middle pieces are skipped below.
            optionsStr = Arrays.asList(mDataDTO.getOptionsStr().split("[$$]"));
            for (int i = 0; i < optionsStr.size(); i++) {
                if (!optionsStr.get(i).isEmpty()) {
                    // Compares against the first two characters of the option, e.g. "A." for
                    // "A.x". The option gets state 1 if the correct answer occurs there, else 0 if
                    // the stored own answer occurs there, else 2.
                    if (mDataDTO.getAnswer() != null && optionsStr.get(i).substring(0, 2).indexOf(mDataDTO.getAnswer()) != -1) {
                        mRoutineList.add(new RoutineTrainingAnswerBean(optionsStr.get(i), mDataDTO.getAnswer(), mDataDTO.isChoose(), 1, mDataDTO.getYourAnswer(), "" + mDataDTO.getId()));
                    } else if (mDataDTO.getYourAnswer() != null && optionsStr.get(i).substring(0, 2).indexOf(mDataDTO.getYourAnswer()) != -1) {
                        mRoutineList.add(new RoutineTrainingAnswerBean(optionsStr.get(i), mDataDTO.getAnswer(), mDataDTO.isChoose(), 0, mDataDTO.getYourAnswer(), "" + mDataDTO.getId()));
                    } else {
                        mRoutineList.add(new RoutineTrainingAnswerBean(optionsStr.get(i), mDataDTO.getAnswer(), mDataDTO.isChoose(), 2, mDataDTO.getYourAnswer(), "" + mDataDTO.getId()));
                    }
                }
            }
        }
        mRecycleAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleAnswer.setNestedScrollingEnabled(false);
        recycleAnswerAdapter = new RecycleAnswerAdapter(getActivity(), mRoutineList, isMultiSelect);
        mRecycleAnswer.setAdapter(recycleAnswerAdapter);
    }


    /**
     * Shared by initData and update. Answer mode with an answered question shows the verdict and
     * analysis. Answer mode without one hides the panels and waits for a tap. Memorize mode shows
     * the correct answer and analysis with no listener.
     */
    private void upOptions() {
        if (mAnswerQuestionsModel) {
            if (mDataDTO.isChoose()) {
                mTvCorrectAnswer.setText("正确答案：" + mDataDTO.getAnswer());
                if (mDataDTO.getYourAnswer() != null) {
                    mTvYourAnswer.setText("您的答案：" + mDataDTO.getYourAnswer());
                    mTvYourAnswer.setVisibility(View.VISIBLE);
                    // getRight 0 shows the mistake icon and 1 the right icon; any other value
                    // keeps the current drawable.
                    if (mDataDTO.getRight() == 0) {
                        mIvAnswer.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_mistake));
                    } else if (mDataDTO.getRight() == 1) {
                        mIvAnswer.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_right));
                    }
                    // Enlarges the verdict icon to 70dp square and centers it vertically when a
                    // previously recorded answer is displayed.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvAnswer.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.width = PixelUtil.dip2px(getActivity(), 70.0f);
                    layoutParams.height = PixelUtil.dip2px(getActivity(), 70.0f);
                    mIvAnswer.setLayoutParams(layoutParams);
                }
                mTvDone.setVisibility(View.GONE);
                mIvAnswer.setVisibility(View.VISIBLE);
                mLinearAnswer.setVisibility(View.VISIBLE);
                recycleAnswerAdapter.setMake(true);
                isShowQuestionAnalysis();
            } else {
                mTvYourAnswer.setVisibility(View.INVISIBLE);
                mIvAnswer.setVisibility(View.GONE);
                mLinearParsing.setVisibility(View.GONE);
                mLinearAnswer.setVisibility(View.GONE);
            }

            // Set in both answer-mode branches, so taps reach OnListener again after a switch back
            // from memorize mode.
            recycleAnswerAdapter.setListener(this);
        } else {
            // A null listener keeps taps in memorize mode from being graded or uploaded.
            recycleAnswerAdapter.setListener(null);
            recycleAnswerAdapter.setQuestionsModel(mAnswerQuestionsModel);
            mTvCorrectAnswer.setText("正确答案：" + mDataDTO.getAnswer());
            mLinearAnswer.setVisibility(View.VISIBLE);
            mTvDone.setVisibility(View.GONE);
            mIvAnswer.setVisibility(View.GONE);
            mTvYourAnswer.setVisibility(View.INVISIBLE);
            isShowQuestionAnalysis();
        }
    }

    @Override
    public void OnListener(int position, String answer) {
        if (answer != null) {
            if (isMultiSelect) {
                if (mAnswer.indexOf(answer) != -1) {
                    // Marks the option 1 if its letter is part of the correct answer and 2
                    // otherwise, e.g. with answer "AC" tapping B gives 2.
                    mRoutineList.get(position).setRight(1);
                } else {
                    mRoutineList.get(position).setRight(2);
                }
                mRoutineList.get(position).setChoose(!mRoutineList.get(position).isChoose());
                LogUtils.d("获取状态", mRoutineList.get(position).isChoose());
                // Counts unselected options; when it equals the list size nothing is selected, so
                // done is disabled and shown with the inactive background.
                int index = 0;
                for (int i = 0; i < mRoutineList.size(); i++) {
                    if (!mRoutineList.get(i).isChoose()) {
                        index++;
                    }
                }
                if (index == mRoutineList.size()){
                    mTvDone.setEnabled(false);
                    mTvDone.setBackgroundResource(R.drawable.no_login_text_shape);
                }else {
                    mTvDone.setEnabled(true);
                    mTvDone.setBackgroundResource(R.drawable.login_text_shape);
                }
                recycleAnswerAdapter.notifyDataSetChanged();
            } else {
                // Exact string equality, so the letter must match the answer text character for
                // character.
                if (mDataDTO.getAnswer().equals(answer)) {
                    mTvYourAnswer.setTextColor(getActivity().getColor(R.color.color_000000));
                    mRoutineList.get(position).setRight(1);
                } else {
                    mTvYourAnswer.setTextColor(getActivity().getColor(R.color.color_F57058));
                    mRoutineList.get(position).setRight(0);
                }
                // Marking the question chosen lets upOptions redisplay the verdict after a mode
                // switch.
                mDataDTO.setChoose(true);
                mRoutineList.get(position).setChoose(true);
                mTvYourAnswer.setText("您的答案：" + answer);
                mTvCorrectAnswer.setText("正确答案：" + mDataDTO.getAnswer());
                mLinearAnswer.setVisibility(View.VISIBLE);
                mIvAnswer.setVisibility(View.VISIBLE);
                mTvYourAnswer.setVisibility(View.VISIBLE);
                isShowQuestionAnalysis();
                //上传答题记录
                initUploading(mRoutineList.get(position).getRight(), answer);
            }
            // Records a user-action event with the tapped bean's id, for both multi- and
            // single-select taps.
            DotUtile.addUserUA(getActivity(), "[APP]规培答题", mRoutineList.get(position).getId());
        }

    }

    /**
     * 上传答题记录
     */
    private void initUploading(int isRight, String answer) {
        // isRight is 1 for correct and 0 for wrong; the single-select and done paths both produce
        // only these two values.
        if (isRight == 0) {
            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_mistake);
        } else if (isRight == 1) {
            bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_right);
        }
        mIvAnswer.setImageBitmap(bm);
        // Shrinks the icon to 80% about its center over 500 ms, and fillAfter keeps the shrunk
        // size afterwards.
        ScaleAnimation sa = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(500);
        sa.setFillAfter(true);
        mIvAnswer.startAnimation(sa);

        ((PlanAnswerSheetActivity) getActivity()).setData(mPosition, isRight, answer);
        messageEvent = new EventMessageBean(mDataDTO.getYkbMenuId() + "", Constant.UPLOADING);
        messageEvent.setObject(isRight);
        messageEvent.setObject3("更新数量");
        recycleAnswerAdapter.setMake(true);
        // Clears the shared map so no key from an earlier upload carries over.
        map.clear();
        map.put("ykbMenuId", mDataDTO.getYkbMenuId());
        map.put("questionId", mDataDTO.getId());
        map.put("isRight", isRight);
        map.put("yourAnswer", answer);
        map.put("defaultAnswer", mDataDTO.getAnswer());
        // Collect takes precedence over wrong; with neither flag the record goes to the exercise
        // endpoint. The map is sent as a JSON body to every endpoint.
        if (mIsCollect) {
            presenter.getpost("tiku/guipei/uploadYkbCollectRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
        } else if (mIsWrong) {
            presenter.getpost("tiku/guipei/uploadYkbErrorRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
        } else {
            presenter.getpost("tiku/guipei/uploadYkbExerciseRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
        }
    }


    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            if (((SuccesBean) data).getCode() == 0) {
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    @Override
    public void error(String error) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_done:
                // Builds the selected letters in list order, index 0 as A through index 10 as K;
                // selections past index 10 add nothing.
                StringBuffer result;
                result = new StringBuffer();
                for (int i = 0; i < mRoutineList.size(); i++) {
                    if (mRoutineList.get(i).isChoose()) {
                        switch (i) {
                            case 0:
                                result.append("A");
                                break;
                            case 1:
                                result.append("B");
                                break;
                            case 2:
                                result.append("C");
                                break;
                            case 3:
                                result.append("D");
                                break;
                            case 4:
                                result.append("E");
                                break;
                            case 5:
                                result.append("F");
                                break;
                            case 6:
                                result.append("G");
                                break;
                            case 7:
                                result.append("H");
                                break;
                            case 8:
                                result.append("I");
                                break;
                            case 9:
                                result.append("J");
                                break;
                            case 10:
                                result.append("K");
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Starts as wrong and becomes 1 only on an exact match. Since letters are appended
                // in option order, choosing options 2 and 0 gives "AC", which matches an answer
                // stored as "AC" but not "CA".
                int isRight = 0;
                mTvYourAnswer.setText("您的答案：" + result.toString());
                mTvCorrectAnswer.setText("正确答案：" + mDataDTO.getAnswer());
                if (result.toString().equals(mDataDTO.getAnswer())) {
                    mTvYourAnswer.setTextColor(getActivity().getColor(R.color.color_000000));
                    isRight = 1;
                } else {
                    mTvYourAnswer.setTextColor(getActivity().getColor(R.color.color_F57058));
                }
                mLinearAnswer.setVisibility(View.VISIBLE);
                mIvAnswer.setVisibility(View.VISIBLE);
                mTvYourAnswer.setVisibility(View.VISIBLE);
                isShowQuestionAnalysis();
                mTvDone.setVisibility(View.GONE);
                // Marked chosen here too, so a later upOptions call shows the graded state instead
                // of the done button.
                mDataDTO.setChoose(true);
                initUploading(isRight, result.toString());
                break;
            case R.id.tv_ai_analyze:
                StringBuffer buffer = new StringBuffer();
                StringBuffer buffer2 = new StringBuffer();
                // Joins all option pieces with no separator; the empty pieces from the split add
                // nothing.
                for (int i = 0; i < optionsStr.size(); i++) {
                    buffer.append(optionsStr.get(i));
                }
                String answer = mDataDTO.getAnswer();
                // Multi-letter answers become comma-separated with a trailing comma, e.g. "AC"
                // becomes "A,C,"; a single letter is used as is.
                if (answer.length() > 1) {
                    for (int i = 0; i < answer.length(); i++) {
                        if (i == answer.length()){
                            continue;
                        }
                        buffer2.append(answer.substring(i,i+1) + ",");
                    }
                } else {
                    buffer2.append(answer);
                }
                // Sends title, options and correct answer as one prompt string to the AI dialog
                // with type 2.
                new AiTranslationDialog(context,2,mDataDTO.getTitle() + "：" + buffer + "正确答案为：" + buffer2.toString()).show();
                break;
        }
    }

    /**
     * 展示试题解析
     */
    private void isShowQuestionAnalysis() {
        // Splits the explanation on the 。，;、 separators and rejoins every segment with 。. A
        // segment with a capital letter followed by 对 is wrapped in bold blue HTML. For example
        // "A错，B对。" renders as "A错。" plus a bold "B对。".
        if (mDataDTO != null && mDataDTO.getExplain() != null && !mDataDTO.getExplain().isEmpty()) {
            StringBuilder mStringBuilder = new StringBuilder();
            List<String> anw = Arrays.asList(mDataDTO.getExplain().split("。|，|;|、"));
            for (int i = 0; i < anw.size(); i++) {
                if (anw.get(i).toString().matches(".*[A-Z]对.*")) {
                    anw.set(i, "<b><font color=\"#4B639F\">" + anw.get(i).toString() + "</font></b>");
                }
                mStringBuilder.append(anw.get(i).toString() + "。");
            }
            mTvAnswer.setText(Html.fromHtml(mStringBuilder.toString()));
        } else {
            mTvAnswer.setText("暂无答案解析");
        }
        // The analysis panel becomes visible even when only the no-analysis text is set.
        mLinearParsing.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void update(EventMessageBean messageEvent) {
        // Switching to answer mode reattaches this fragment as listener. Switching to memorize
        // mode leaves the listener to upOptions, which clears it.
        if (messageEvent.getId() == EventBusCode.ANSWER_QUESTIONS) {
            mAnswerQuestionsModel = true;
            recycleAnswerAdapter.setListener(this);
            recycleAnswerAdapter.setQuestionsModel(mAnswerQuestionsModel);
        } else if (messageEvent.getId() == EventBusCode.MEMORIZE_QUESTIONS) {
            mAnswerQuestionsModel = false;
            recycleAnswerAdapter.setQuestionsModel(false);
        }
        // Runs for every EventMessageBean delivered here, including ids other than the two mode
        // codes.
        upOptions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //回收绘制缓存的bitmap
        Bitmap point = mIvAnswer.getDrawingCache();
        if (point != null && !point.isRecycled()) {
            point.recycle();
        }
    }
}
