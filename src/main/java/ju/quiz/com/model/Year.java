/*
 * Stores one year's question package as a DBFlow row keyed by the year number, together with the
 * progress of the last visit. It is parcelled to the question screen, so a tap on a Recent row
 * passes lastQuestionId and lastSumTime along with it. The two counts travel only in the Parcel:
 * they survive being passed between screens but are not kept in the database.
 */
package ju.quiz.com.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import ju.quiz.com.data.local.KrokDatabase;

/**
 * A year's question package and the progress saved on it. numberOfPassed and numberOfQuestions
 * are counted by DataManager and not stored.
 */
@Table(database = KrokDatabase.class)
public class Year extends BaseModel implements Parcelable {
    /**
     * This key is not autoincrement: the year itself, such as 2013, is the key, so each year has
     * one row.
     */
    @PrimaryKey
    @Column
    public long year;
    @Column
    public String title;
    /**
     * Stays null until saveRecent writes it; the Recent page lists a year only once this has been
     * set.
     */
    @Column
    public String lastVisited;
    @Column
    public long lastQuestionId;
    @Column
    public long lastSumTime;
    @Column
    public int numberRightAns;

    public long numberOfPassed;
    public int numberOfQuestions;

    public Year() {
    }

    protected Year(Parcel in) {
        year = in.readLong();
        title = in.readString();
        lastVisited = in.readString();
        lastQuestionId = in.readLong();
        lastSumTime = in.readLong();
        numberRightAns = in.readInt();
        numberOfPassed = in.readLong();
        numberOfQuestions = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(year);
        dest.writeString(title);
        dest.writeString(lastVisited);
        dest.writeLong(lastQuestionId);
        dest.writeLong(lastSumTime);
        dest.writeInt(numberRightAns);
        dest.writeLong(numberOfPassed);
        dest.writeInt(numberOfQuestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Year> CREATOR = new Creator<Year>() {
        @Override
        public Year createFromParcel(Parcel in) {
            return new Year(in);
        }

        @Override
        public Year[] newArray(int size) {
            return new Year[size];
        }
    };
}
