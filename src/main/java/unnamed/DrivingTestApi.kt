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

/**
 * Client for the backend endpoints. Each method posts the given params map to the path in its
 * ApiPath annotation and wraps the reply in BaseResponse. Most paths are relative, but editMyInfo
 * starts with a slash, so it resolves differently against the base URL. Nullable map values are
 * allowed on every call except sendVerifyCode, whose map is non-null Any. Calls returning
 * BaseResponse of Any carry no typed payload; callers should check only the response status. The
 * login calls (mobile, wechat, tourist) all return LoginInfoModel, so a caller can handle any
 * login path the same way. The payment calls return only the parameters for starting the WeChat or
 * Alipay app flow, not a payment result.
 */
interface DrivingTestApi {

    //获取登录短信验证码
    @ApiCall
    @ApiPath("login/sendVerifyCode")
    suspend fun sendVerifyCode(@Params params: HashMap<String, Any>): BaseResponse<Any>

    //登录：手机号+验证码
    @ApiCall
    @ApiPath("login/doRegisterByMobile")
    suspend fun doRegisterByMobile(@Params params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    //登录：微信登录
    @ApiCall
    @ApiPath("login/doRegisterByWechat")
    suspend fun doRegisterByWechat(@Params params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

    //登录：游客登录
    @ApiCall
    @ApiPath("login/doRegisterTourist")
    suspend fun loginRegisterTourist(@Params params: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

/**
     * 发送短信验证码
     */
@ApiCall
@ApiPath("login/sendMobileCode")
suspend fun sendMobileCode(@Params params: HashMap<String, Any?>): BaseResponse<CenterInfoBean>



/**
     * 绑定手机号码
     */
@ApiCall
@ApiPath("center/bindingMobile")
suspend fun bindingMobile(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 检查手机号码是否注册过
     */
@ApiCall
@ApiPath("center/checkMobileIsRegister")
suspend fun checkMobileIsRegister(@Params params: HashMap<String, Any?>): BaseResponse<RegisterBean>



/**
     * 检查手机验证码是否有效
     */
@ApiCall
@ApiPath("center/checkMobileVerifyCode")
suspend fun checkMobileVerifyCode(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 修改基本信息
     */
@ApiCall
@ApiPath("/other/editMyInfo")
suspend fun editMyInfo(@Params params: HashMap<String, Any?>): BaseResponse<Any>

//意见反馈
@ApiCall
@ApiPath("other/feedback")
suspend fun feedback(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 获取驾校列表
     */
@ApiCall
@ApiPath("driverSchool/getDriverSchoolList")
suspend fun getDriverSchoolList(@Params params: HashMap<String, Any?>): BaseResponse<DriverSchoolData>

/**
     * 获取驾校信息
     */
@ApiCall
@ApiPath("driverSchool/getDriverSchoolInfo")
suspend fun getDriverSchoolInfo(@Params params: HashMap<String, Any?>): BaseResponse<DriverSchoolDetailsBean>

/**
     * 驾驶证类型
     */
@ApiCall
@ApiPath("driverSchool/getDriverLicenseType")
suspend fun getDriverLicenseType(@Params params: HashMap<String, Any?>): BaseResponse<DriversBean>

/**
     * 教练列表
     */
@ApiCall
@ApiPath("driverSchool/getCoachList")
suspend fun getCoachList(@Params params: HashMap<String, Any?>): BaseResponse<DriverCoachBean>

/**
     * 课程类型列表
     */
@ApiCall
@ApiPath("driverSchool/getSchoolClassTypeList")
suspend fun getSchoolClassTypeList(@Params params: HashMap<String, Any?>): BaseResponse<DriverSchoolClassBean>

/**
     * 房间列表
     */
@ApiCall
@ApiPath("driverSchool/getDriverSchoolRoomList")
suspend fun getDriverSchoolRoomList(@Params params: HashMap<String, Any?>): BaseResponse<DriverSchoolRoomBean>

/**
     * 密码修改
     */
@ApiCall
@ApiPath("center/updatePassword")
suspend fun updatePassword(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 注销
     */
@ApiCall
@ApiPath("center/unregister")
suspend fun unregister(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 获取本地题库
     */
@ApiCall
@ApiPath("other/localQuestionBank")
suspend fun getLocalQuestionBank(@Params params: HashMap<String, Any?>): BaseResponse<QuestionBankResult>

/**
     * 根据分类获取题目
     */
@ApiCall
@ApiPath("other/getQuestionByClassify")
suspend fun getQuestionByClassify(@Params params: HashMap<String, Any?>): BaseResponse<SubjectIdResult>

/**
     * 获取三力测试题目
     */
@ApiCall
@ApiPath("questionBank/getThreeForceQuestions")
suspend fun getThreeForceQuestions(@Params params: HashMap<String, Any?>): BaseResponse<List<QuestionBankEntity>>

/**
     * 获取VIP学习计划
     */
@ApiCall
@ApiPath("questionBank/getVipStudyPlan")
suspend fun getVipStudyPlan(@Params params: HashMap<String, Any?>): BaseResponse<VipStudyPlanBean>

/**
     * 更新题库
     */
@ApiCall
@ApiPath("questionBank/updateQuestionBank")
suspend fun updateQuestionBank(@Params params: HashMap<String, Any?>): BaseResponse<QuestionBankResult>

/**
     *  获取所有题ID
     */
@ApiCall
@ApiPath("questionBank/getQuestionIds")
suspend fun getQuestionIds(@Params params: HashMap<String, Any?>): BaseResponse<IdsResult>

/**
     * 练习分类列表
     */
@ApiCall
@ApiPath("other/classifyPractice")
suspend fun getClassifyPractice(@Params params: HashMap<String, Any?>): BaseResponse<List<ClassifyPracticeBean>>

/**
     * 获取驾照类型
     */
@ApiCall
@ApiPath("other/getDrivingLicense")
suspend fun getDrivingLicense(@Params params: HashMap<String, Any?>): BaseResponse<List<DrivingLicenseBean>>


/**
     * 获取开车技巧视频列表
     */
@ApiCall
@ApiPath("other/skillVideo")
suspend fun getSkillVideo(@Params params: HashMap<String, Any?>): BaseResponse<List<SkillVideoBean>>

/**
     * vip视频列表
     */
@ApiCall
@ApiPath("other/vipVideo")
suspend fun getVipVideo(@Params params: HashMap<String, Any?>): BaseResponse<List<VipBean>>

/**
     * 交通标志分类
     */
@ApiCall
@ApiPath("other/trafficSignCategory")
suspend fun getTrafficSignCategory(@Params params: HashMap<String, Any?>): BaseResponse<List<TrafficSignBean>>

/**
     * 交通标志列表
     */
@ApiCall
@ApiPath("other/trafficSignList")
suspend fun getTrafficSignList(@Params params: HashMap<String, Any?>): BaseResponse<List<TrafficSignResult>>

/**
     * 考试
     */
@ApiCall
@ApiPath("exam/examination")
suspend fun examination(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 答题
     */
@ApiCall
@ApiPath("exam/answer")
suspend fun answer(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 收藏试题
     */
@ApiCall
@ApiPath("exam/collectQuestion")
suspend fun collectQuestion(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 清空收藏
     */
@ApiCall
@ApiPath("exam/cleanCollect")
suspend fun cleanCollect(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 清空错题
     */
@ApiCall
@ApiPath("exam/cleanErrors")
suspend fun cleanErrors(@Params params: HashMap<String, Any?>): BaseResponse<Any>

/**
     * 我的收藏
     */
@ApiCall
@ApiPath("exam/myCollect")
suspend fun getMyCollect(@Params params: HashMap<String, Any?>): BaseResponse<QidsBean>

/**
     * 错题集-错题id列表
     */
@ApiCall
@ApiPath("exam/myErrors")
suspend fun getMyErrors(@Params params: HashMap<String, Any?>): BaseResponse<QidsBean>

/**
     * 成绩单
     */
@ApiCall
@ApiPath("exam/gradeList")
suspend fun getGradeList(@Params params: HashMap<String, Any?>): BaseResponse<TranscriptsBean>

/**
     * 用户答题和考试次数
     */
@ApiCall
@ApiPath("exam/answerAndExamCounts")
suspend fun getAnswerAndExamCounts(@Params params: HashMap<String, Any?>): BaseResponse<StatisticsResult>

/**
     * 获取答案解析
     */
@ApiCall
@ApiPath("other/answerInfo")
suspend fun getAnswerInfo(@Params params: HashMap<String, Any?>): BaseResponse<AnswerInfoBean>

/**
     * 会员配置
     */
@ApiCall
@ApiPath("vip/getVipConfig")
suspend fun getVipConfig(@Params params: HashMap<String, Any?>): BaseResponse<List<VipComboModel>>

/**
     * 我的会员信息
     */
@ApiCall
@ApiPath("vip/getMyVipInfo")
suspend fun getMyVipInfo(@Params params: HashMap<String, Any?>): BaseResponse<List<MemberInfo>>

/**
     * 获取微信支付APP调起参数
     */
@ApiCall
@ApiPath("vip/buyVipWechat")
suspend fun buyVipWechat(@Params params: HashMap<String, Any?>): BaseResponse<VipPayWechatBean>

/**
     * 获取支付宝App调起参数
     */
@ApiCall
@ApiPath("vip/buyVipAli")
suspend fun buyVipAli(@Params params: HashMap<String, Any?>): BaseResponse<VipPayZfbBean>



}
