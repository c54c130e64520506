/*
 * Writes and reads year rows: insertOrIgnore adds a row for a question's year, titled with the
 * year number, and saveRecent records progress for a year.
 */
package ju.quiz.com.data.local;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

import ju.quiz.com.model.Question;
import ju.quiz.com.model.Year;
import ju.quiz.com.model.Year_Table;

@Singleton
public class YearModel extends BaseModel<Year> {

    @Inject
    public YearModel() {
    }

    @Override
    protected Class<Year> clazz() {
        return Year.class;
    }

    public void insertOrIgnore(Question question) {
        // With orIgnore, a conflicting insert is skipped instead of failing, so DataManager can
        // call this once for every question.
        SQLite.insert(clazz())
                .orIgnore()
                .columnValues(Year_Table.year.eq(question.yearId),
                        Year_Table.title.eq(String.valueOf(question.yearId)))
                .execute();
    }

    public void saveRecent(long yearId, String recent, long questionId, long sumTime, int numRightAns) {
        // Requires an existing row for yearId, such as one added by insertOrIgnore.
        Year year = SQLite.select()
                .from(clazz())
                .where(Year_Table.year.eq(yearId))
                .querySingle();
        year.lastVisited = recent;
        year.lastQuestionId = questionId;
        year.lastSumTime = sumTime;
        year.numberRightAns = numRightAns;
        // save writes the loaded row back with its four progress fields replaced.
        year.save();
    }
}
