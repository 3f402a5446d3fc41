/*
 * Declares every server call the app makes as a Retrofit interface returning RxJava Observables.
 * No method has a relative path: each takes the full URL through @Url, so the caller picks the
 * endpoint. The annotations decide where the map goes. GET, DELETE and PATCH methods put its
 * entries in the query string through @QueryMap, and form-encoded POSTs put them in the body
 * through @FieldMap. The two upload methods send query parameters plus a multipart body. Apart
 * from getHttpUrl, every response is wrapped in BaseResponse.
 */
package com.zendefen.yygj.retrofit;

import com.zendefen.yygj.bean.entity.BaseBean;
import com.zendefen.yygj.bean.response.AdResponse;
import com.zendefen.yygj.bean.response.AddConsumptionResponse;
import com.zendefen.yygj.bean.response.BannerListResponse;
import com.zendefen.yygj.bean.response.BaseHttpUrl;
import com.zendefen.yygj.bean.response.BaseResponse;
import com.zendefen.yygj.bean.response.BookListResponse;
import com.zendefen.yygj.bean.response.CaptchaResponse;
import com.zendefen.yygj.bean.response.CardListResponse;
import com.zendefen.yygj.bean.response.CertificationResponse;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.bean.response.DayListResponse;
import com.zendefen.yygj.bean.response.GetCardTakeCashResponse;
import com.zendefen.yygj.bean.response.GetCashResponse;
import com.zendefen.yygj.bean.response.LoginResponse;
import com.zendefen.yygj.bean.response.MessageListResponse;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;
import com.zendefen.yygj.bean.response.PlanListResponse;
import com.zendefen.yygj.bean.response.RePayMentInfoResponse;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.bean.response.SystemBankResponse;
import com.zendefen.yygj.bean.response.TakeCashOrderResponse;
import com.zendefen.yygj.bean.response.UpLoadFileResponse;
import com.zendefen.yygj.bean.response.UpLoadImgResponse;
import com.zendefen.yygj.bean.response.UserInfoResponse;
import com.zendefen.yygj.bean.response.VersionResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 服务器接口接口表
 */
public interface IMyRetrofitService {

    // 种子接口，获取接口请求地址
    @GET
    Observable<BaseHttpUrl> getHttpUrl(@Url String url, @QueryMap HashMap<String, String> map);

    @GET
     Observable<BaseResponse<AdResponse>> getAd(@Url String url, @QueryMap HashMap<String, String> map);

    // 首页banner
    @GET
    Observable<BaseResponse<BannerListResponse>> getBannerList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取首笔消费订单
    @GET
    Observable<BaseResponse<ConsumptionOrderResponse>> getFirstConsumptionOrder(@Url String url, @QueryMap HashMap<String, String> map);


    // 每日计划列表
    @GET
    Observable<BaseResponse<DayListResponse>> dayList(@Url String url, @QueryMap HashMap<String, String> map);

    /**
     * Returns the same wrapped PlanListResponse type as repaymentList, so the two lists differ
     * only by the URL the caller passes, not by the result type.
     */
    @GET
    Observable<BaseResponse<PlanListResponse>> consumptionList(@Url String url, @QueryMap HashMap<String, String> map);

    /**
     * As with the other methods here, the returned Observable sends its request only when
     * subscribed and sends it again for each new subscription. Because the arguments travel in the
     * query string, every map value appears in the request URL.
     */
    @GET
    Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Url String url, @QueryMap HashMap<String, String> map);

    // 版本更新接口
    @GET
    Observable<BaseResponse<VersionResponse>> getVersion(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取银行卡列表
    @GET
    Observable<BaseResponse<CardListResponse>> getCardList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取还款计划列表
    @GET
    Observable<BaseResponse<PlanListResponse>> repaymentList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取账单详情
    @GET
    Observable<BaseResponse<RePayMentInfoResponse>> orderRepaymentList(@Url String url, @QueryMap HashMap<String, String> map);

    // 提现记录
    @GET
    Observable<BaseResponse<GetCashResponse>> withDrawList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取银行列表
    @GET
    Observable<BaseResponse<SystemBankResponse>> systemBank(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取消息列表
    @GET
    Observable<BaseResponse<MessageListResponse>> getMessageList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取银行卡信息
    @GET
    Observable<BaseResponse<CardListResponse.ListBean>> getCard(@Url String url, @QueryMap HashMap<String, String> map);

    // 查看增加计划保证金
    @GET
    Observable<BaseResponse<AddConsumptionResponse>> repaymentMargin(@Url String url, @QueryMap HashMap<String, String> map);

    // 账本
    @GET
    Observable<BaseResponse<BookListResponse>> bookList(@Url String url, @QueryMap HashMap<String, String> map);

    // 获取验证码
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<CaptchaResponse>> getCaptcha(@Url String url, @FieldMap HashMap<String, String> map);

    // 用户登录
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<LoginResponse>> userSignin(@Url String url, @FieldMap HashMap<String, String> map);

    // 用户注册
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<LoginResponse>> userSignup(@Url String url, @FieldMap HashMap<String, String> map);

    // 重置密码
    @PATCH
    Observable<BaseResponse<LoginResponse>> reSetPwd(@Url String url, @QueryMap HashMap<String, String> map);

    // 认证信息
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<CertificationResponse>> certification(@Url String url, @FieldMap HashMap<String, String> map);

    // 给账本充值
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> accountRecharge(@Url String url, @FieldMap HashMap<String, String> map);

    // 提交交易订单
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> postTreadOrder(@Url String url, @FieldMap HashMap<String, String> map);

    // 开启消费计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> consumptionStart(@Url String url, @FieldMap HashMap<String, String> map);

    // 关闭消费计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> consumptionStop(@Url String url, @FieldMap HashMap<String, String> map);

    // 删除消费计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> consumptionRemove(@Url String url, @FieldMap HashMap<String, String> map);

    // 开启还款计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> repaymentStart(@Url String url, @FieldMap HashMap<String, String> map);

    // 关闭还款计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> repaymentStop(@Url String url, @FieldMap HashMap<String, String> map);

    // 删除还款计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> repaymentRemove(@Url String url, @FieldMap HashMap<String, String> map);

    // 提现
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> withDraw(@Url String url, @FieldMap HashMap<String, String> map);

    // 新建添加计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<AddConsumptionResponse>> addConsumption(@Url String url, @FieldMap HashMap<String, String> map);

    // 新卡充值
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> newCardRecharge(@Url String url, @FieldMap HashMap<String, String> map);

    // 添加信用卡
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SampleResponse>> addCreditCard(@Url String url, @FieldMap HashMap<String, String> map);

    @PATCH
    Observable<BaseResponse<SampleResponse>> editCard(@Url String url, @QueryMap HashMap<String, String> map);



    // 获取支付通道列表
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<PaymentChannelListResponse>> getPaymentChannelList(@Url String url, @FieldMap HashMap<String, String> map);

    // 创建交易订单，并获取验证码
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<ConsumptionOrderResponse>> postOrderTradeSms(@Url String url, @FieldMap HashMap<String, String> map);

    // 订单支付
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<ConsumptionOrderResponse>> postPayForConsumptionOrder(@Url String url, @FieldMap HashMap<String, String> map);

    // 删除银行卡
    @DELETE
    Observable<BaseResponse<SampleResponse>> deleteCard(@Url String url, @QueryMap HashMap<String, String> map);

    // 还款计划
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<BaseBean>> repayment(@Url String url, @FieldMap HashMap<String, String> map);

    // 获取提现银行卡列表
    @GET
    Observable<BaseResponse<GetCardTakeCashResponse>> getTakeCashCardList(@Url String url, @QueryMap HashMap<String, String> map);

    // 创建提现订单
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TakeCashOrderResponse>> createTakeCashOrder(@Url String url, @FieldMap HashMap<String, String> map);

    // 获取提现验证码
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<CaptchaResponse>> getTakeCashMessage(@Url String url, @FieldMap HashMap<String, String> map);

    // 修改用户信息
    @PATCH
    Observable<BaseResponse<SampleResponse>> updateUserInfo(@Url String url, @QueryMap HashMap<String, String> map);

    // 修改用户密码
    @PATCH
    Observable<BaseResponse<SampleResponse>> updateUserPwd(@Url String url, @QueryMap HashMap<String, String> map);

    // 文件上传
    @POST
    Observable<BaseResponse<UpLoadFileResponse>> updateLoadFile(@Url String url, @QueryMap HashMap<String, String> map, @Body MultipartBody requestBody);

    // 图片上传
    @POST
    Observable<BaseResponse<UpLoadImgResponse>> updateLoadImg(@Url String url, @QueryMap HashMap<String, String> map, @Body MultipartBody requestBody);

}
