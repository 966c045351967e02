package unnamed

import com.jallenia.base.net.BaseResponse
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.DriverCoachBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolClassBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolData
import com.jallenia.drivingtest.repository.bean.DriverSchoolDetailsBean
import com.jallenia.drivingtest.repository.bean.DriverSchoolRoomBean
import com.jallenia.drivingtest.repository.bean.DriversBean
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.IdsResult
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.bean.QuestionBankResult
import com.jallenia.drivingtest.repository.bean.RegisterBean
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.SubjectIdResult
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.repository.bean.TranscriptsBean
import com.jallenia.drivingtest.repository.bean.VipBean
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.jallenia.drivingtest.repository.bean.VipPayZfbBean
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Client for the backend endpoints. Each method posts the given params map to the path in its
 * POST annotation and wraps the reply in BaseResponse. Most paths are relative, but editMyInfo
 * starts with a slash, so it resolves differently against the base URL. Nullable map values are
 * allowed on every call except sendVerifyCode, whose map is non-null Any. Calls returning
 * BaseResponse of Any carry no typed payload; callers should check only the response status. The
 * login calls (mobile, wechat, tourist) all return LoginInfoModel, so a caller can handle any
 * login path the same way. The payment calls return only the parameters for starting the WeChat or
 * Alipay app flow, not a payment result.
 */
interface DrivingTestApi {

    //获取登录短信验证码
    @FormUrlEncoded
    @POST("login/sendVerifyCode")
    suspend fun sendVerifyCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    //登录：手机号+验证码
    @FormUrlEncoded
    @POST("login/doRegisterByMobile")
    suspend fun doRegisterByMobile(@FieldMap params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    //登录：微信登录
    @FormUrlEncoded
    @POST("login/doRegisterByWechat")
    suspend fun doRegisterByWechat(@FieldMap params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    //登录：游客登录
    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    suspend fun loginRegisterTourist(@FieldMap params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

/**
     * 发送短信验证码
     */
@FormUrlEncoded
@POST("login/sendMobileCode")
suspend fun sendMobileCode(@FieldMap params: HashMap<String, Any?>): BaseResponse<CenterInfoBean>



/**
     * 绑定手机号码
     */
@FormUrlEncoded
@POST("center/bindingMobile")
suspend fun bindingMobile(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 检查手机号码是否注册过
     */
@FormUrlEncoded
@POST("center/checkMobileIsRegister")
suspend fun checkMobileIsRegister(@FieldMap params: HashMap<String, Any?>): BaseResponse<RegisterBean>



/**
     * 检查手机验证码是否有效
     */
@FormUrlEncoded
@POST("center/checkMobileVerifyCode")
suspend fun checkMobileVerifyCode(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 修改基本信息
     */
@FormUrlEncoded
@POST("/other/editMyInfo")
suspend fun editMyInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

//意见反馈
@FormUrlEncoded
@POST("other/feedback")
suspend fun feedback(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 获取驾校列表
     */
@FormUrlEncoded
@POST("driverSchool/getDriverSchoolList")
suspend fun getDriverSchoolList(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriverSchoolData>

/**
     * 获取驾校信息
     */
@FormUrlEncoded
@POST("driverSchool/getDriverSchoolInfo")
suspend fun getDriverSchoolInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriverSchoolDetailsBean>

/**
     * 驾驶证类型
     */
@FormUrlEncoded
@POST("driverSchool/getDriverLicenseType")
suspend fun getDriverLicenseType(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriversBean>

/**
     * 教练列表
     */
@FormUrlEncoded
@POST("driverSchool/getCoachList")
suspend fun getCoachList(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriverCoachBean>

/**
     * 课程类型列表
     */
@FormUrlEncoded
@POST("driverSchool/getSchoolClassTypeList")
suspend fun getSchoolClassTypeList(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriverSchoolClassBean>

/**
     * 房间列表
     */
@FormUrlEncoded
@POST("driverSchool/getDriverSchoolRoomList")
suspend fun getDriverSchoolRoomList(@FieldMap params: HashMap<String, Any?>): BaseResponse<DriverSchoolRoomBean>

/**
     * 密码修改
     */
@FormUrlEncoded
@POST("center/updatePassword")
suspend fun updatePassword(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 注销
     */
@FormUrlEncoded
@POST("center/unregister")
suspend fun unregister(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 获取本地题库
     */
@FormUrlEncoded
@POST("other/localQuestionBank")
suspend fun getLocalQuestionBank(@FieldMap params: HashMap<String, Any?>): BaseResponse<QuestionBankResult>

/**
     * 根据分类获取题目
     */
@FormUrlEncoded
@POST("other/getQuestionByClassify")
suspend fun getQuestionByClassify(@FieldMap params: HashMap<String, Any?>): BaseResponse<SubjectIdResult>

/**
     * 获取三力测试题目
     */
@FormUrlEncoded
@POST("questionBank/getThreeForceQuestions")
suspend fun getThreeForceQuestions(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<QuestionBankEntity>>

/**
     * 获取VIP学习计划
     */
@FormUrlEncoded
@POST("questionBank/getVipStudyPlan")
suspend fun getVipStudyPlan(@FieldMap params: HashMap<String, Any?>): BaseResponse<VipStudyPlanBean>

/**
     * 更新题库
     */
@FormUrlEncoded
@POST("questionBank/updateQuestionBank")
suspend fun updateQuestionBank(@FieldMap params: HashMap<String, Any?>): BaseResponse<QuestionBankResult>

/**
     *  获取所有题ID
     */
@FormUrlEncoded
@POST("questionBank/getQuestionIds")
suspend fun getQuestionIds(@FieldMap params: HashMap<String, Any?>): BaseResponse<IdsResult>

/**
     * 练习分类列表
     */
@FormUrlEncoded
@POST("other/classifyPractice")
suspend fun getClassifyPractice(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<ClassifyPracticeBean>>

/**
     * 获取驾照类型
     */
@FormUrlEncoded
@POST("other/getDrivingLicense")
suspend fun getDrivingLicense(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<DrivingLicenseBean>>


/**
     * 获取开车技巧视频列表
     */
@FormUrlEncoded
@POST("other/skillVideo")
suspend fun getSkillVideo(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<SkillVideoBean>>

/**
     * vip视频列表
     */
@FormUrlEncoded
@POST("other/vipVideo")
suspend fun getVipVideo(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<VipBean>>

/**
     * 交通标志分类
     */
@FormUrlEncoded
@POST("other/trafficSignCategory")
suspend fun getTrafficSignCategory(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<TrafficSignBean>>

/**
     * 交通标志列表
     */
@FormUrlEncoded
@POST("other/trafficSignList")
suspend fun getTrafficSignList(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<TrafficSignResult>>

/**
     * 考试
     */
@FormUrlEncoded
@POST("exam/examination")
suspend fun examination(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 答题
     */
@FormUrlEncoded
@POST("exam/answer")
suspend fun answer(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 收藏试题
     */
@FormUrlEncoded
@POST("exam/collectQuestion")
suspend fun collectQuestion(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 清空收藏
     */
@FormUrlEncoded
@POST("exam/cleanCollect")
suspend fun cleanCollect(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 清空错题
     */
@FormUrlEncoded
@POST("exam/cleanErrors")
suspend fun cleanErrors(@FieldMap params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 我的收藏
     */
@FormUrlEncoded
@POST("exam/myCollect")
suspend fun getMyCollect(@FieldMap params: HashMap<String, Any?>): BaseResponse<QidsBean>

/**
     * 错题集-错题id列表
     */
@FormUrlEncoded
@POST("exam/myErrors")
suspend fun getMyErrors(@FieldMap params: HashMap<String, Any?>): BaseResponse<QidsBean>

/**
     * 成绩单
     */
@FormUrlEncoded
@POST("exam/gradeList")
suspend fun getGradeList(@FieldMap params: HashMap<String, Any?>): BaseResponse<TranscriptsBean>

/**
     * 用户答题和考试次数
     */
@FormUrlEncoded
@POST("exam/answerAndExamCounts")
suspend fun getAnswerAndExamCounts(@FieldMap params: HashMap<String, Any?>): BaseResponse<StatisticsResult>

/**
     * 获取答案解析
     */
@FormUrlEncoded
@POST("other/answerInfo")
suspend fun getAnswerInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<AnswerInfoBean>

/**
     * 会员配置
     */
@FormUrlEncoded
@POST("vip/getVipConfig")
suspend fun getVipConfig(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<VipComboModel>>

/**
     * 我的会员信息
     */
@FormUrlEncoded
@POST("vip/getMyVipInfo")
suspend fun getMyVipInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<List<MemberInfo>>

/**
     * 获取微信支付APP调起参数
     */
@FormUrlEncoded
@POST("vip/buyVipWechat")
suspend fun buyVipWechat(@FieldMap params: HashMap<String, Any?>): BaseResponse<VipPayWechatBean>

/**
     * 获取支付宝App调起参数
     */
@FormUrlEncoded
@POST("vip/buyVipAli")
suspend fun buyVipAli(@FieldMap params: HashMap<String, Any?>): BaseResponse<VipPayZfbBean>



}
