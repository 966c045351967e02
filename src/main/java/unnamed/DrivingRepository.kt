/*
 * Turns each driving-test request into a suspend call. Every method builds its form parameters as
 * a HashMap and sends them through one API instance made by ApiClient. It wraps the reply with
 * apiCall, so callers get an ApiResult rather than an exception. A few methods reshape the success
 * value with mapSuspend. getPaperIds reads the current city and car type from UserManager, so its
 * result follows the saved user settings.
 */
package unnamed

import com.jallenia.base.net.ApiClient
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import java.util.HashMap

class DrivingRepository {
    /**
     * Created once per repository, so every call made through one instance shares the same service
     * object.
     */
    private val api = ApiClient.create(DrivingTestApi::class.java)

    /**
     * Keys the request by the car type's categoryId and the stage's subject number; the success
     * list becomes a MutableList so callers can edit it.
     */
    suspend fun fetchClassifyList(carType: CarTypeEnum, stage: StageEnum) =
        apiCall { api.getClassifyPractice(hashMapOf("categoryId" to carType.categoryId, "subject" to stage.subject)) }
            .mapSuspend { it.toMutableList() }

    /**
     * Sends the class id under the key classifyId and returns the server's reply for that class
     * unchanged.
     */
    suspend fun fetchSubjectIds(id: String) = apiCall { api.getQuestionByClassify(hashMapOf("classifyId" to id)) }

    suspend fun getMyErrors(subject: Int) = apiCall { api.getMyErrors(hashMapOf("subject" to subject)) }

    suspend fun cleanErrors(subject: Int) = apiCall { api.cleanErrors(hashMapOf("subject" to subject)) }

    suspend fun cleanCollect(subject: Int) = apiCall { api.cleanCollect(hashMapOf("subject" to subject)) }

    suspend fun getSubjects(type: Int, city: Int, subject: Int, categoryId: Int) = apiCall {
        api.getLocalQuestionBank(hashMapOf("type" to type, "city" to city, "subject" to subject, "categoryId" to categoryId))
    }

    /**
     * Copies params into a new HashMap before sending, as the coach and school methods below also
     * do.
     */
    suspend fun getMembers(params: HashMap<String, Any>) = apiCall { api.getMyVipInfo(HashMap(params)) }

    /**
     * Sends an empty map, because every API method used here takes a parameter map.
     */
    suspend fun getDrivingLicense() = apiCall { api.getDrivingLicense(hashMapOf()) }

    suspend fun getSkillVideo(subject: Int, tab: Int) = apiCall { api.getSkillVideo(hashMapOf("subject" to subject, "tab" to tab)) }

    suspend fun getCoachList(params: HashMap<String, Any>) = apiCall { api.getCoachList(HashMap(params)) }

    suspend fun getDriverSchoolInfo(params: HashMap<String, Any>) = apiCall { api.getDriverSchoolInfo(HashMap(params)) }

    suspend fun getDriverSchoolRoomList(params: HashMap<String, Any>) = apiCall { api.getDriverSchoolRoomList(HashMap(params)) }

    suspend fun getSchoolClassTypeList(params: HashMap<String, Any>) = apiCall { api.getSchoolClassTypeList(HashMap(params)) }

    suspend fun getTrafficSignCategory(): ApiResult<List<TrafficSignBean>> = apiCall { api.getTrafficSignCategory(hashMapOf()) }

    suspend fun getTrafficSignList(categoryId: Int): ApiResult<List<TrafficSignResult>> =
        apiCall { api.getTrafficSignList(hashMapOf("categoryId" to categoryId)) }

    suspend fun answer(qid: Int, answer: String) = apiCall { api.answer(hashMapOf("qid" to qid, "answer" to answer)) }

    /**
     * usingTime goes out under the key using_time; subject and score are sent as given.
     */
    suspend fun examination(subject: Int, score: Int, usingTime: Long) =
        apiCall { api.examination(hashMapOf("subject" to subject, "score" to score, "using_time" to usingTime)) }

    /**
     * The collect flag is sent under is_collect, next to the question id.
     */
    suspend fun collectQuestion(qid: Int, collect: Int) = apiCall { api.collectQuestion(hashMapOf("qid" to qid, "is_collect" to collect)) }

    suspend fun getMyCollect(subject: Int) = apiCall { api.getMyCollect(hashMapOf("subject" to subject)) }

    suspend fun getVipStudyPlan(subject: Int) = apiCall { api.getVipStudyPlan(hashMapOf("subject" to subject)) }

    /** The question ids of a paper of the subject for the current city and car type: type 2 the VIP choice questions, 4 and 5 the must-do papers. */
    suspend fun getPaperIds(type: Int, subject: Int) =
        getSubjects(type, UserManager.getCurrentCity().code.toInt(), subject, UserManager.getCurrentCarType().categoryId).mapSuspend { r -> r.list.orEmpty().map { it.qid } }
}
