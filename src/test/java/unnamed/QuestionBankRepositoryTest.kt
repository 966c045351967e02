/*
 * Checks the query and delete calls of `QuestionBankRepository` against the real database, which
 * is emptied before each test. Rows are made with `question`, which takes a qid, subject and city
 * and gives each row a stem built from its qid unless one is passed.
 */
package unnamed

import com.jallenia.drivingtest.db.dao.QuestionBankDao
import com.jallenia.drivingtest.db.daobase.DaoBase
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionBankRepositoryTest {

    @Before
    fun clearBank() = DaoBase.instance().clearAllTables()

    private fun question(qid: Int, subject: Int, city: Int, stem: String = "题$qid") =
        QuestionBankEntity(qid = qid, subject = subject, city_code = city, stem = stem)

    @Test
    fun queriesBySubjectAndCityAndSanLi() = runBlocking {
        QuestionBankRepository.insert(
            listOf(question(1, 1, 110100), question(2, 1, 110100), question(3, 4, 110100),
                question(4, 1, 440100), question(5, QuestionBankDao.SAN_LI_SUBJECT, 0))
        )
        // Of the three city 110100 rows, only qids 1 and 2 are subject 1, and qid 4 is in another
        // city.
        assertEquals(2, QuestionBankRepository.queryCountBySubjectAndCity(1, 110100))
        assertEquals(listOf(1, 2), QuestionBankRepository.queryListBySubjectAndCity(1, 110100).map { it.qid })
        // With those arguments only qid 2 is expected out of the two matching rows.
        assertEquals(listOf(2), QuestionBankRepository.queryRecordByCityIdAndSubject("110100", "1", 1, 2).map { it.qid })
        assertEquals(listOf(5), QuestionBankRepository.querySanLi().map { it.qid })
        // The row inserted with the special subject and city 0 is the only one returned by the
        // special queries.
        assertEquals(1, QuestionBankRepository.querySanLiCount())
    }

    @Test
    fun lastRecordOfACityAndDeleteByCity() = runBlocking {
        QuestionBankRepository.insert(listOf(question(7, 1, 110100, "旧"), question(7, 1, 110100, "新"), question(7, 1, 440100, "广州")))
        // Two rows share qid 7 and city 110100, and the one inserted later, with stem "新", is the
        // one returned.
        assertEquals("新", QuestionBankRepository.queryLastRecordById("7", "110100")?.stem)
        QuestionBankRepository.deleteByCity(110100)
        assertNull(QuestionBankRepository.queryLastRecordById("7", "110100"))
        // Deleting by city removes only city 110100 rows, so the lookup by qid alone finds the
        // Guangzhou row.
        assertEquals("广州", QuestionBankRepository.queryRecordById("7")?.stem)
    }
}
