/*
 * Queries and updates the question table: counting and loading a year's questions, marking one as
 * passed, and searching content text. DataManager uses count and loadByYear together to get the
 * passed and total figures for each year.
 */
package ju.quiz.com.data.local;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ju.quiz.com.model.Question;
import ju.quiz.com.model.Question_Table;

@Singleton
public class QuestionModel extends BaseModel<Question> {

    @Inject
    public QuestionModel() {
    }

    @Override
    protected Class<Question> clazz() {
        return Question.class;
    }

    public long count(long year) {
        // Selects only the ids of passed rows for the year and returns how many there are; for
        // example, three passed rows give 3.
        return new Select(Question_Table.id)
                .from(clazz())
                .where(Question_Table.passed.eq(true))
                .and(Question_Table.yearId.eq(year))
                .queryList()
                .size();
    }

    public List<Question> loadByYear(long year) {
        return SQLite.select()
                .from(clazz())
                .where(Question_Table.yearId.eq(year))
                .queryList();
    }

    public void markFinish(long id) {
        // Sets passed for the matching id; an unknown id changes nothing.
        SQLite.update(clazz())
                .orIgnore()
                .set(Question_Table.passed.eq(true))
                .where(Question_Table.id.eq(id))
                .execute();
    }

    public List<Question> loadsByContent(String textSearch) {
        // The search text is trimmed and wrapped in % wildcards, so " heart " matches any content
        // containing "heart"; a null argument throws on trim.
        return SQLite.select()
                .from(clazz())
                .where(Question_Table.content.like("%" + textSearch.trim() + "%"))
                .queryList();
    }
}
