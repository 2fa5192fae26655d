/*
 * Shows an AI chat reply that carries a structured result. The reply's avatar and title go in a
 * header, and a list view chosen by message type is placed in a frame. Each bind clears the frame
 * and adds one new custom view built from the message content, which is cast to the type that view
 * expects. When no message type matches, a PPT template reply is recognised by its function type
 * instead. Its view reports a chosen template through the click listener that is shared by every
 * holder of this class.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatVideoView;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.weight.AiChatMedicinesView;
import com.example.infoxmed_android.weight.chat.AiChatAscoGuidelinesView;
import com.example.infoxmed_android.weight.chat.AiChatClinicalVideosView;
import com.example.infoxmed_android.weight.chat.AiChatConferenceSummaryView;
import com.example.infoxmed_android.weight.chat.AiChatDiseaseView;
import com.example.infoxmed_android.weight.chat.AiChatDrugMarketView;
import com.example.infoxmed_android.weight.chat.AiChatDrugView;
import com.example.infoxmed_android.weight.chat.AiChatGuideView;
import com.example.infoxmed_android.weight.chat.AiChatInformationView;
import com.example.infoxmed_android.weight.chat.AiChatInternationalView;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureListView;
import com.example.infoxmed_android.weight.chat.AiChatLocalFundView;
import com.example.infoxmed_android.weight.chat.AiChatNationalListView;
import com.example.infoxmed_android.weight.chat.AiChatNewDrugsWorldwidesView;
import com.example.infoxmed_android.weight.chat.AiChatPPTStencilView;
import com.example.infoxmed_android.weight.chat.AiChatProfessionalView;
import com.example.infoxmed_android.weight.chat.AiChatResearchProgressView;
import com.example.infoxmed_android.weight.chat.AiChatSurgeryVideoView;
import com.example.infoxmed_android.weight.chat.AiChatTrainingAssessmentView;
import com.example.infoxmed_android.weight.chat.journal.AiChatJournalListView;
import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChartPptTemplateBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import java.util.List;

public class FromUserMsgLiteratureViewHolder extends RecyclerView.ViewHolder {
    private ImageView mIvHead;
    private TextView mTvTitle;
    private FrameLayout mFrameLayout;
    /**
     * This field is static, so every holder of this class uses the listener passed to the most
     * recently built holder.
     */
    private static OnAiItemClickListener listener;
    private static String TAG ="FromUserMsgLiteratureViewHolder";

    public FromUserMsgLiteratureViewHolder(View itemView, OnAiItemClickListener listener) {
        super(itemView);

        mIvHead = itemView.findViewById(R.id.imageview);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mFrameLayout = itemView.findViewById(R.id.frame_layout);
        this.listener = listener;
    }

    /**
     * The header is reset to visible on each bind before the branches run. The frame is emptied
     * first, so a null content leaves an empty body.
     */
    public static void fromMsgUserLiteratureLayout(FromUserMsgLiteratureViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {
        int messageType = aiChartMessageBean.getMessageType();
        int functionType = aiChartMessageBean.getFunctionType();
        // The avatar is loaded from the bean's head URL through GlideUtils on every bind.
        GlideUtils.loadImage(holder.itemView.getContext(), aiChartMessageBean.getHeadUrl(), holder.mIvHead);

        holder.mIvHead.setVisibility(View.VISIBLE);
        holder.mTvTitle.setVisibility(View.VISIBLE);
        holder.mTvTitle.setText(aiChartMessageBean.getTitle());
        // Holders are recycled, so without this each bind would stack a new result view on top of
        // those from earlier messages.
        holder.mFrameLayout.removeAllViews();
        // 内容为空时不添加任何子视图
        if (aiChartMessageBean.getContent() == null)
            return;
        // The branches are tested in order and at most one view is added. The message type is
        // checked before the function type, so the PPT branch runs only when no message type
        // matches.
        if (messageType == AIChatConstants.LITERATURE_LIST) {
            // Most list types pass the raw List on unchanged, and the view casts its elements
            // itself. A content that is not a List throws a ClassCastException here.
            List data = (List) aiChartMessageBean.getContent();
            AiChatLiteratureListView aiChatLiteratureListView = new AiChatLiteratureListView(holder.itemView.getContext(), data,aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatLiteratureListView);
        } else if (messageType == AIChatConstants.JOURNAL_LIST) {

            List data = (List) aiChartMessageBean.getContent();
            // Unlike most branches, the journal view is built from the list alone, without the
            // message bean.
            AiChatJournalListView aiChatLiteratureListView = new AiChatJournalListView(holder.itemView.getContext(), data);
            holder.mFrameLayout.addView(aiChatLiteratureListView);
        } else if (messageType == AIChatConstants.NATIONAL_NATURAL_LIST) {
            // For this type the content is a single WSResponseNationalBean, not a List.
            WSResponseNationalBean resultsDTO = (WSResponseNationalBean) aiChartMessageBean.getContent();

            AiChatNationalListView aiChatNationalListView = new AiChatNationalListView(holder.itemView.getContext(), resultsDTO, aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatNationalListView);
        }
        else if (messageType == AIChatConstants.DISEASE_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatDiseaseView mAiChatDiseaseView =
                    new AiChatDiseaseView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(mAiChatDiseaseView);
        }
        else if (messageType == AIChatConstants.RESEARCH_PROGRESS_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatResearchProgressView aiChatResearchProgressView =
                    new AiChatResearchProgressView(holder.itemView.getContext(), data,aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatResearchProgressView);
        }
        else if (messageType == AIChatConstants.CLINICAL_GUIDELINE_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatGuideView aiChatGuideView = new AiChatGuideView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatGuideView);
        }else if (messageType == AIChatConstants.DRUG_INSTRUCTION_LIST) {
            List data = (List) aiChartMessageBean.getContent();
            AiChatDrugView aiChatDrugView = new AiChatDrugView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatDrugView);
        } else if (messageType == AIChatConstants.ACADEMY_VIDEO_LIST) {
            List data = (List) aiChartMessageBean.getContent();
            AiChatVideoView aiChatVideoView = new AiChatVideoView(holder.itemView.getContext(), data, aiChartMessageBean);

            holder.mFrameLayout.addView(aiChatVideoView);
        } else if (messageType == AIChatConstants.INTERNATIONAL_CONFERENCE_AGENDA_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatInternationalView aiChatInternationalView = new AiChatInternationalView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatInternationalView);
        } else if (messageType == AIChatConstants.ASCO_GUIDELINE_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatAscoGuidelinesView aiChatAscoGuidelinesView = new AiChatAscoGuidelinesView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(aiChatAscoGuidelinesView);
        } else if (messageType == AIChatConstants.INFORMATION_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatInformationView informationView = new AiChatInformationView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(informationView);
        } else if (messageType == AIChatConstants.NMPA_DRUG_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatDrugMarketView drugMarketView = new AiChatDrugMarketView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(drugMarketView);
        } else if (messageType == AIChatConstants.FDA_DRUG_LIST) {
            List data = (List) aiChartMessageBean.getContent();
            AiChatMedicinesView mAiChatMedicinesView = new AiChatMedicinesView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(mAiChatMedicinesView);
        } else if (messageType == AIChatConstants.TRAINING_EXAM_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            // The training exam view takes only the list, not the bean.
            AiChatTrainingAssessmentView medicinesView =
                    new AiChatTrainingAssessmentView(holder.itemView.getContext(), data);
            holder.mFrameLayout.addView(medicinesView);
        } else if (messageType == AIChatConstants.PROFESSIONAL_TITLE_EXAM_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            // The professional title exam view is also built without the message bean.
            AiChatProfessionalView profileView =
                    new AiChatProfessionalView(holder.itemView.getContext(), data);
            holder.mFrameLayout.addView(profileView);

        } else if (messageType == AIChatConstants.GLOBAL_NEW_DRUG_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatNewDrugsWorldwidesView newDrugsWorldwidesView =
                    new AiChatNewDrugsWorldwidesView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(newDrugsWorldwidesView);
        } else if (messageType == AIChatConstants.CLINICAL_VIDEO_LIST) {
            List data = (List) aiChartMessageBean.getContent();

            AiChatClinicalVideosView videosView =
                    new AiChatClinicalVideosView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(videosView);
        } else if (messageType == AIChatConstants.SURGERY_VIDEO_LIST) {
            List data = (List) aiChartMessageBean.getContent();
            AiChatSurgeryVideoView mAiChatSurgeryVideoView =
                    new AiChatSurgeryVideoView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(mAiChatSurgeryVideoView);
        } else if (messageType == AIChatConstants.SECOND_EDITION_ABSTRACT_LIST) {
            List data = (List) aiChartMessageBean.getContent();
            AiChatConferenceSummaryView mAiChatSurgeryVideoView =
                    new AiChatConferenceSummaryView(holder.itemView.getContext(), data, aiChartMessageBean);
            holder.mFrameLayout.addView(mAiChatSurgeryVideoView);
        }else if (messageType == 36) {
            WSResponseNationalBean resultsDTO = (WSResponseNationalBean) aiChartMessageBean.getContent();
            AiChatLocalFundView aiChatNationalListView = new AiChatLocalFundView(holder.itemView.getContext(), resultsDTO, aiChartMessageBean);

            holder.mFrameLayout.addView(aiChatNationalListView);
        } else if (functionType == AIChatConstants.FROM_USER_PPT_STENCIL) {
            String objFile = (String) aiChartMessageBean.getContent();
            Gson gson = new Gson();
            AiChartPptTemplateBean pptTemplate = gson.fromJson(objFile, AiChartPptTemplateBean.class);
            AiChatPPTStencilView mAiChatPPTStencilView = new AiChatPPTStencilView(holder.itemView.getContext(), pptTemplate);
            holder.mFrameLayout.addView(mAiChatPPTStencilView);
            // The header and title are hidden for this layout; every bind shows them again first,
            // so a recycled holder does not keep them hidden.
            holder.mIvHead.setVisibility(View.GONE);
            holder.mTvTitle.setVisibility(View.GONE);

            // The attachment is read when the click happens, not at bind time, and is passed along
            // with the template key the view reports.
            mAiChatPPTStencilView.setListener(new AiChatPPTStencilView.onListener() {
                @Override
                public void OnListener(String key) {
                    String attachment = (String) aiChartMessageBean.getAttachment();
                    // The listener is the shared static one and may be null if a holder was built
                    // without one. In that case the click does nothing.
                    if (listener != null) {
                        listener.onItemPPTClick(attachment,key);
                    }
                }
            });
        }
    }
}
