/*
 * Wraps backend HTTP endpoints as static methods. Each one builds a parameter map, sends it
 * asynchronously through OkHttpUtils, parses the JSON reply with Gson into a bean, and either
 * hands the result to a NetworkCallback or writes its fields into local preferences. Several
 * methods do nothing unless SystemUtil.isLogin() is true. The static field number is shared state:
 * it is reset and then filled by getAllSubscribePeriodicals. dialogueTread and cancelDialogueTread
 * work as a pair: the first stores the server's feedback id on the message object, and the second
 * sends that stored id back to delete the feedback.
 */
package com.example.infoxmed_android.net;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgViewHolder;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.InfoMedBean;
import com.example.infoxmed_android.bean.PdfFileLinkBean;
import com.example.infoxmed_android.bean.SubscribedJournalList;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.home.SaveReviewWritingDocumentsBean;
import com.example.infoxmed_android.bean.home.VipDayBean;
import com.example.infoxmed_android.bean.home.VipIpBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.PermissionUtils;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.ChartMessageBean;
import com.yf.module_data.home.ai.expert_insight.DeptTreeBean;
import com.yf.module_data.home.ai.expert_insight.GetidsBean;
import com.yf.module_data.my.user.PersonalBean;
import com.yf.module_data.my.user.UserEnterpriseInfoBean;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class OkHttpUtil {

    /**
     * Asks the server for start-up data, identifying the device by IMEI or UUID. The reply is
     * parsed into an InfoMedBean and passed to onSuccess, and transport failures go to onError.
     */
    public static void getUserInfo(Context context, NetworkCallback callback) {
        Map<String, String> params = new HashMap<>();
        String deviceId;
        // Build.VERSION_CODES.Q is API 29. The IMEI is used only below that level and only when
        // READ_PHONE_STATE has been granted; every other case uses the UUID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            deviceId = SystemUtil.getIMEI(context);
        } else {
            deviceId = SystemUtil.getUUID(context);
        }
        params.put("channel", "android");

        // If the IMEI lookup returns null, the UUID is sent instead, so the deviceId key is always
        // filled from one of the two sources.
        if (deviceId != null) {
            params.put("deviceId", deviceId);
        } else {
            params.put("deviceId", SystemUtil.getUUID(context));
        }

        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getInitInfo", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                // A null response calls neither onSuccess nor onError, so the caller gets no
                // callback at all in that case.
                if (response != null) {
                    Gson gson = new Gson();
                    InfoMedBean infoMedBean = gson.fromJson(response, InfoMedBean.class);
                    callback.onSuccess(infoMedBean);
                }
            }

        });


    }


    /**
     * Running total of new articles dated yesterday across all subscribed journals. It is static,
     * so every call to getAllSubscribePeriodicals shares and resets this one counter.
     */
    private static int number;

    /**
     * Fetches the subscribed journals and sums the counts of those whose update entry is dated
     * yesterday, then passes the total to onSuccess as a boxed Integer.
     */
    public static void getAllSubscribePeriodicals(NetworkCallback callback) {
        // The reset happens before the request is sent, so totals from earlier calls never carry
        // over into this result.
        number = 0;
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getSubscribedJournalList", null).setCallback(new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    SubscribedJournalList subscribedJournalList = gson.fromJson(response, SubscribedJournalList.class);
                    if (subscribedJournalList.getData() != null && subscribedJournalList.getData().size() > 0) {
                        for (int i = 0; i < subscribedJournalList.getData().size(); i++) {
                            // Each updateCount is expected to look like date:count. String.split
                            // drops trailing empty strings, so an entry with nothing after the
                            // colon gives one part, and an entry with no colon also gives one
                            // part. Entries with extra colons give more than two parts. All of
                            // these are skipped.
                            String[] parts = subscribedJournalList.getData().get(i).getUpdateCount().split(":");
                            if (parts.length == 2) {
                                String part1 = parts[0]; // 这将是日期部分
                                String part2 = parts[1]; // 这将是最新文章数部分

                                // An empty date or an empty count skips the entry without
                                // throwing.
                                if (!part1.isEmpty() && !part2.isEmpty()) {
                                    try {
                                        // 解析日期字符串
                                        // 检查日期是否是前一天的日期
                                        if (LocalDate.parse(part1).equals(LocalDate.now().minusDays(1))) {
                                            // The sum is plain int arithmetic, so a very large
                                            // total wraps around. A count too big for an int fails
                                            // in parseInt and lands in the NumberFormatException
                                            // catch instead.
                                            number += Integer.parseInt(part2);
                                        }

                                    } catch (DateTimeParseException e) {
                                        // 处理日期解析错误
                                        e.printStackTrace();
                                    } catch (NumberFormatException e) {
                                        // 处理数字解析错误
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }

                        // onSuccess is reached only when the data list is non-empty. A null or
                        // empty list, like a null response, produces no callback. A non-empty list
                        // where no entry is from yesterday yields 0.
                        callback.onSuccess(number);

                    }
                }
            }
        });
    }

    /**
     * Requests the home custom menu with the fixed category value 3 and passes the parsed
     * HomeCustomMenuBean to onSuccess.
     */
    public static void getColloegeCustomMenu(NetworkCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("category", "3");
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getHomeCustomMenu2", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    HomeCustomMenuBean homeCustomMenuBean = gson.fromJson(response, HomeCustomMenuBean.class);
                    callback.onSuccess(homeCustomMenuBean);
                }
            }
        });
    }

    /**
     * Requests the PDF link for a document id with channel 0. Only pdfFileLinkBean.getData() is
     * passed on, not the whole bean, so callers receive the type that getData returns.
     */
    public static void getQiNiuUrl(NetworkCallback callback, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("documentId", id);
        params.put("channel", "0");

        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getPdfFileLinkView", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    PdfFileLinkBean pdfFileLinkBean = gson.fromJson(response, PdfFileLinkBean.class);
                    callback.onSuccess(pdfFileLinkBean.getData());
                }
            }
        });

    }


    /**
     * Registers or updates this device for the logged-in user and does nothing when logged out. It
     * always sends the UUID, never the IMEI, unlike getUserInfo.
     */
    public static void putDevices(Context context) {
        if (SystemUtil.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.clear();
            // 请求参数
            map.put("userId", SpzUtils.getString("userId"));
            map.put("deviceId", SystemUtil.getUUID(context));
            map.put("deviceName", SystemUtil.getSystemModel());
            map.put("version", SystemUtil.getVersionName(context));
            map.put("systemVersion", SystemUtil.getSystemVersion());
            map.put("channel", "android");
            // The request is fire-and-forget: the reply is only logged, errors are swallowed, and
            // the caller learns nothing about the outcome.
            OkHttpUtils.build().postAsync(Urls.BASEURL + "user/upsertDevice", map)
                    .setCallback(new OkHttpUtils.OkHttpCallback() {

                        @Override
                        public void onResponse(String response) {
                            LogUtil.d("upsertDevice", response);
                        }

                        @Override
                        public void onError(Exception exception) {
                        }

                    });
        }
    }

    /**
     * Posts an empty parameter map and passes the parsed VipDayBean to onSuccess. A null response
     * gives no callback.
     */
    public static void getWednesdaySpecial(NetworkCallback callback) {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.build().postAsync(Urls.BASEURL + "user/getVipdayGiftStatus", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    VipDayBean homeCustomMenuBean = gson.fromJson(response, VipDayBean.class);
                    callback.onSuccess(homeCustomMenuBean);
                }
            }
        });
    }

    /**
     * Checks whether the current network counts as a partner IP. There is no callback, so other
     * code must read the vipIp preferences after the reply has arrived to see the result.
     */
    public static void getIp(Context context) {

        Map<String, String> params = new HashMap<>();
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getPartnerIpInfo", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    VipIpBean homeCustomMenuBean = gson.fromJson(response, VipIpBean.class);
                    // A code of 0 with non-null data sets the flag, stores the partner name and
                    // expiry time, and shows a long toast naming the partner. Any other code, or
                    // null data, clears only the flag, so a name and expiry saved earlier stay in
                    // preferences.
                    if (homeCustomMenuBean.getCode() == 0 && homeCustomMenuBean.getData() != null) {
                        //开通了vipIP
                        SharedPreferencesUtil.saveBoolean(context, "vipIp", "isPartnerIp", true);
                        SharedPreferencesUtil.saveString(context, "vipIp", "isPartnerIpName", homeCustomMenuBean.getData().getPartnerName());
                        SharedPreferencesUtil.saveString(context, "vipIp", "vipExpiredTime", homeCustomMenuBean.getData().getVipExpiredTime());
                        Toast.makeText(context, "您当前网络已通过" + homeCustomMenuBean.getData().getPartnerName() + "IP认证，可畅享本站所有权益", Toast.LENGTH_LONG).show();
                    } else {
                        //未开通VIPIP
                        SharedPreferencesUtil.saveBoolean(context, "vipIp", "isPartnerIp", false);
                    }
                }
            }

            // A network failure changes nothing, so the flag keeps whatever value an earlier call
            // stored.
            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * Refreshes the cached profile through SpzUtils.putUserInfo when logged in. There is no
     * callback, so callers cannot tell when, or whether, the cache was updated.
     */
    public static void getUser() {
        if (SystemUtil.isLogin()) {
            OkHttpUtils.build().postAsync(Urls.BASEURL + "user/getUserInfo", null).setCallback(new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    if (response != null) {
                        PersonalBean personalBean = gson.fromJson(response, PersonalBean.class);
                        if (personalBean != null && personalBean.getData() != null) {
                            SpzUtils.putUserInfo(personalBean.getData());
                        }

                    }
                }

                @Override
                public void onError(Exception exception) {
                }

            });
        }


    }

    /**
     * Same profile refresh as getUser(), but calls onSuccess(null) once the profile is stored. A
     * reply with null data or a network error gives no callback.
     */
    public static void getUser(NetworkCallback callback) {
        if (SystemUtil.isLogin()) {
            OkHttpUtils.build().postAsync(Urls.BASEURL + "user/getUserInfo", null).setCallback(new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    PersonalBean personalBean = gson.fromJson(response, PersonalBean.class);
                    if (personalBean != null && personalBean.getData() != null) {
                        SpzUtils.putUserInfo(personalBean.getData());
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onError(Exception exception) {
                }

            });

        } else {
            // When logged out, onSuccess runs at once on the caller's thread, before this method
            // returns, and no request is sent.
            callback.onSuccess(null);
        }

    }


    /**
     * Copies the logged-in user's enterprise details into SpzUtils keys. The deptId stored here is
     * the value that getids and getDeptTree read later.
     */
    public static void getUserEnterpriseInfo(Context  activity) {
        if (SystemUtil.isLogin()) {
            OkHttpUtils.build().postAsync(Urls.BASEURL + "userEnterprise/getUserEnterpriseInfo", null).setCallback(new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onResponse(String response) {
                    LogUtils.d("-------getUserEnterpriseInfo---------:",response);
                    Gson gson = new Gson();
                    UserEnterpriseInfoBean userEnterpriseInfoBean = gson.fromJson(response, UserEnterpriseInfoBean.class);
                    if (userEnterpriseInfoBean != null) {
                        if(userEnterpriseInfoBean.getData()!=null){
                            UserEnterpriseInfoBean.DataBean dataBean = userEnterpriseInfoBean.getData();
                            SpzUtils.putString("logo",dataBean.getLogo());
                            SpzUtils.putString("roleName",dataBean.getRoleName());
                            SpzUtils.putString("enterpriseNames",dataBean.getEnterpriseName());
                            SpzUtils.putString("introduction",dataBean.getIntroduction());
                            SpzUtils.putString("deptName",dataBean.getDeptName());
                            // Integer fields are stored with putInt so that getInt readers, such
                            // as the deptId lookup in getids, get matching types.
                            SpzUtils.putInt("isDisabled",dataBean.getIsDisabled());
                            SpzUtils.putInt("isSale",dataBean.getIsSale());
                            SpzUtils.putInt("deptId",dataBean.getDeptId());

                            // The event is posted only after every field has been stored, so
                            // subscribers reading SpzUtils see the new values. An isSale value of
                            // -1 posts ENTERPRISE_USER_INFO with a null payload, and any other
                            // value posts nothing.
                            if(dataBean.getIsSale()==-1){
                                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.ENTERPRISE_USER_INFO));
                            }
                        }

                    }
                }

                @Override
                public void onError(Exception exception) {
                }

            });

        }

    }


    /**
     * Posts the banner category as an Integer in an Object-valued map. The raw response string is
     * passed on unparsed, and a null, empty or whitespace-only reply yields onSuccess(null) rather
     * than onError.
     */
    public static void getBanner(int category,NetworkCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("category", category);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getBannerList", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (StringUtils.isNotBlank(response)) {
                    callback.onSuccess(response);
                } else {
                    callback.onSuccess(null);

                }
            }

        });
    }


    /**
     * Sends a GET request whose path ends with the stored deptId, which defaults to 0 if
     * getUserEnterpriseInfo has never stored one. A blank reply gives onSuccess(null); otherwise
     * the parsed GetidsBean is passed on.
     */
    public static void getids(NetworkCallback callback) {
        OkHttpUtils.build().getAsync(Urls.NEWBASEURL + "system/dept/getids/" + SpzUtils.getInt("deptId", 0)).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {

                if (StringUtils.isNotBlank(response)) {
                    LogUtils.d("getUserSpecialStatistics-------:",response);
                    Gson gson = new Gson();
                    GetidsBean getidsBean = gson.fromJson(response, GetidsBean.class);
                    callback.onSuccess(getidsBean);

                }else{
                    callback.onSuccess(null);

                }
            }

        });
    }


    /**
     * Builds the department-tree request from the same stored deptId as getids, using 0 when none
     * is stored. A blank reply gives onSuccess(null); otherwise the parsed DeptTreeBean is passed
     * on.
     */
    public static void getDeptTree(NetworkCallback callback) {
        OkHttpUtils.build().getAsync(Urls.NEWBASEURL + "system/dept/getDeptTree/" + SpzUtils.getInt("deptId", 0)).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {

                if (StringUtils.isNotBlank(response)) {
                    LogUtils.d("getUserSpecialStatistics-------:",response);
                    Gson gson = new Gson();
                    DeptTreeBean deptTreeBean = gson.fromJson(response, DeptTreeBean.class);
                    callback.onSuccess(deptTreeBean);

                }else{
                    callback.onSuccess(null);

                }
            }

        });
    }



    /**
     * Posts the content and its param to the history-save endpoint and passes the parsed
     * SaveReviewWritingDocumentsBean on. A blank reply gives no callback.
     */
    public static void saveDocuments(String mSaveContent,String param,NetworkCallback callback){
        Map<String, String> params = new HashMap<>();

        params.put("content", mSaveContent);
        params.put("param",param);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/saveZszxHistory", params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (StringUtils.isNotBlank(response)) {
                    LogUtils.d("saveDocuments-------:",response);
                    Gson gson = new Gson();
                    SaveReviewWritingDocumentsBean saveReviewWritingDocumentsBean = gson.fromJson(response, SaveReviewWritingDocumentsBean.class);
                    callback.onSuccess(saveReviewWritingDocumentsBean);
                }
            }

        });
    }

    /**
     * Asks the server to cancel the stream identified by linkID and passes the parsed SuccesBean
     * on. A blank reply gives no callback.
     */
    public static void stopSseReply(String linkID,NetworkCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("linkId",linkID);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20sse/cancelSse", params).setCallback(new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {

                if (StringUtils.isNotBlank(response)) {

                    LogUtils.d("result", response);
                    Gson gson = new Gson();
                    SuccesBean successBean = gson.fromJson(response, SuccesBean.class);
                    callback.onSuccess(successBean);
                }

            }

        });
    }


    /**
     * chatMessage must be an AiChartMessageBean or a ChartMessageBean. Any other type sends no messageId
     * or content, only type, feedback and islike.
     */
    public static void dialogueTread(Object chatMessage ,String type,String feedback,String islike,NetworkCallback callback) {
            Map<String, Object> params = new HashMap<>();

            // getContent() is cast to String, so content of any other type throws
            // ClassCastException here, before any request is sent. Content goes through
            // FromUserMsgViewHolder.removeMarkdown before it is sent.
            if(chatMessage instanceof AiChartMessageBean){
                AiChartMessageBean msg = (AiChartMessageBean) chatMessage;
                params.put("messageId", msg.getMessageId());
                params.put("content", FromUserMsgViewHolder.removeMarkdown((String) msg.getContent()));
            }else if (chatMessage instanceof ChartMessageBean){
                ChartMessageBean msg = (ChartMessageBean) chatMessage;
                params.put("messageId", msg.getMessageId());
                params.put("content", FromUserMsgViewHolder.removeMarkdown((String) msg.getContent()));
            }

            // These three values are sent for every message type, including one that matched
            // neither branch above.
            params.put("type", type);
            params.put("feedback", feedback);
            params.put("islike", islike);
            GsonUtils.toJson(params);
            LogUtil.d("dialogueTread",params.toString());
            OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/chatFeedback", params).setCallback(new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onError(Exception exception) {
                    callback.onError(exception);
                }

                @Override
                public void onResponse(String response) {
                    if (StringUtils.isNotBlank(response)) {
                        LogUtils.d("dialogueTread-------:", response);
                        try {
                            Gson gson = new Gson();
                            SuccesBean successBean = gson.fromJson(response, SuccesBean.class);
                            // 安全地处理 Double 到 int 的转换
                            if (successBean.getData() instanceof Double) {
                                if (chatMessage instanceof AiChartMessageBean) {
                                    AiChartMessageBean chartMessageBean = (AiChartMessageBean) chatMessage;
                                    int likeOrDislikeId = ((Double) successBean.getData()).intValue();
                                    chartMessageBean.setLikeOrDislikeId(String.valueOf(likeOrDislikeId));
                                } else if (chatMessage instanceof ChartMessageBean) {
                                    ChartMessageBean chartMessageBean = (ChartMessageBean) chatMessage;
                                    int likeOrDislikeId = ((Double) successBean.getData()).intValue();
                                    chartMessageBean.setLikeOrDislikeId(String.valueOf(likeOrDislikeId));
                                }
                            }
                            // The callback receives the same message object, now carrying the
                            // feedback id, not the SuccesBean. It is also called when data is not
                            // a Double, in which case the id is left unchanged. A parse error is
                            // logged and no callback fires.
                            callback.onSuccess(chatMessage);
                        } catch (Exception e) {
                            // 记录异常信息
                            LogUtils.e("dialogueTread", "Error processing dialogue feedback: " + e.getMessage(), e);
                        }
                    }
                }
            });

        }


    /**
     * Sends the id saved by dialogueTread. For an unknown chatMessage type, the request goes out with no
     * id.
     */
    public static void cancelDialogueTread(Object chatMessage, NetworkCallback callback) {
        // The id comes from likeOrDislikeId, which a successful dialogueTread response fills in.
        // If no such response was ever handled, whatever value the message already holds is sent.
        Map<String, Object> params = new HashMap<>();
        if(chatMessage instanceof AiChartMessageBean){
            AiChartMessageBean msg = (AiChartMessageBean) chatMessage;
            params.put("id",msg.getLikeOrDislikeId());

        }else if (chatMessage instanceof ChartMessageBean){
            ChartMessageBean msg = (ChartMessageBean) chatMessage;
            params.put("id", msg.getLikeOrDislikeId());

        }


        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/deleteChatFeedback", params).setCallback(new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                if (StringUtils.isNotBlank(response)) {

                    LogUtils.d("cancelDialogueTread-------:", response);
                    try {
                        Gson gson = new Gson();
                        SuccesBean successBean = gson.fromJson(response, SuccesBean.class);
                        // Passes the parsed SuccesBean on. The message keeps its likeOrDislikeId
                        // after deletion, because nothing here clears it. A blank or unparsable
                        // reply gives no callback.
                        callback.onSuccess(successBean);
                    } catch (Exception e) {
                        // 记录异常信息
                        LogUtils.e("dialogueTread", "Error processing dialogue feedback: " + e.getMessage(), e);
                    }
                }
            }
        });

    }




}
