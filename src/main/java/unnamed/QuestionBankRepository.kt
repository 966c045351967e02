/*
 * Runs question-bank database calls on Dispatchers.IO through withContext, so callers suspend
 * until the DAO finishes and get its result back unchanged. Each function looks up
 * DaoBase.instance() afresh and keeps no state, so calls need no order; the last three read from
 * userQuestionBankDao instead of questionBankDao.
 */
package unnamed

import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuestionBankRepository {
    /**
     * The return@withContext label makes the DAO list the value of the IO block, which the
     * function then returns.
     */
    suspend fun querySanLi() : List<QuestionBankEntity>{
        return withContext(Dispatchers.IO){
            return@withContext DaoBase.instance().questionBankDao().querySanLi()
        }
    }

    suspend fun queryCountBySubjectAndCity(subject : Int, cityCode : Int) : Int{
        return withContext(Dispatchers.IO){
            return@withContext DaoBase.instance().questionBankDao().queryCountBySubjectAndCity(subject,cityCode)
        }
    }

    suspend fun querySanLiCount() : Int{
        return withContext(Dispatchers.IO){
            return@withContext DaoBase.instance().questionBankDao().querySanLiCount()
        }
    }

    suspend fun queryRecordById(id: String): QuestionBankEntity? {
        return withContext(Dispatchers.IO) {
            return@withContext DaoBase.instance()
                .questionBankDao()
                .queryRecordById(id)
        }
    }

    suspend fun queryListBySubjectAndCity(subject : Int, cityCode : Int) : List<QuestionBankEntity>{
        return withContext(Dispatchers.IO){
            return@withContext DaoBase.instance().questionBankDao()
                .queryListBySubjectAndCity(subject,cityCode)
        }
    }

    /**
     * Unlike the Int-keyed queries above, city and subject arrive as Strings; start and end are
     * passed through without checks.
     */
    suspend fun queryRecordByCityIdAndSubject(cityId:String,subject:String, start: Int, end: Int) : List<QuestionBankEntity>{
        return withContext(Dispatchers.IO){
            return@withContext DaoBase.instance()
                .questionBankDao()
                .queryRecordByCityIdAndSubject(cityId,subject, start, end)
        }
    }

    /**
     * A null from the DAO, meaning no matching row, is returned as is.
     */
    suspend fun queryLastRecordById(id: String, cityId: String): QuestionBankEntity? {
        return withContext(Dispatchers.IO) {
            return@withContext DaoBase.instance()
                .questionBankDao()
                .queryLastRecordById(id, cityId)
        }
    }

    /**
     * The list is copied into an array and spread as varargs; an empty list produces a call with
     * no entities.
     */
    suspend fun insert(questions: List<QuestionBankEntity>){
        withContext(Dispatchers.IO){
            DaoBase.instance()
                .questionBankDao()
                .insert(*questions.toTypedArray())
        }
    }

    suspend fun deleteByCity(code: Int) {
        withContext(Dispatchers.IO){
            DaoBase.instance().questionBankDao().deleteByCity(code)
        }
    }

    suspend fun countAll(bankId: String): Int = withContext(Dispatchers.IO) {
        DaoBase.instance().userQuestionBankDao().countAll(bankId)
    }

    suspend fun countDone(bankId: String): Int = withContext(Dispatchers.IO) {
        // Uses the same DAO as countAll but calls count with the fixed second argument 0.
        DaoBase.instance().userQuestionBankDao().count(bankId, 0)
    }

    suspend fun getEntity(bankId: String, sbjId: Int): UserQuestionBankEntity? = withContext(Dispatchers.IO) {
        DaoBase.instance().userQuestionBankDao().getEntity(bankId, sbjId)
    }
}
