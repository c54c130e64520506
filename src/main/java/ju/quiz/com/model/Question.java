/*
 * Maps one row of the DBFlow Question table to public fields and carries it between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order, because a
 * Parcel is read back by position. CREATOR is how Android rebuilds the object from a Parcel.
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
 * One question of a year; result is the letter, A to E, of the right answer.
 */
@Table(database = KrokDatabase.class)
public class Question extends BaseModel implements Parcelable {
    /**
     * With autoincrement, SQLite assigns the id on insert. A new Question keeps 0 until it is
     * saved, and the import test checks that stored ids are above 0.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    public long id;
    @Column
    public String content;
    @Column
    public String answer1;
    @Column
    public String answer2;
    @Column
    public String answer3;
    @Column
    public String answer4;
    @Column
    public String answer5;
    @Column
    public String result;
    /**
     * Holds Year.year of the package this question belongs to, for example 2013.
     */
    @Column
    public long yearId;
    /**
     * Set when the question is marked; these flags are counted per year into Year.numberOfPassed.
     */
    @Column
    public boolean passed;

    public Question() {
    }

    protected Question(Parcel in) {
        id = in.readLong();
        content = in.readString();
        answer1 = in.readString();
        answer2 = in.readString();
        answer3 = in.readString();
        answer4 = in.readString();
        answer5 = in.readString();
        result = in.readString();
        yearId = in.readLong();
        // passed travels as a single byte, 1 for true and 0 for false, to match writeToParcel.
        passed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeString(answer1);
        dest.writeString(answer2);
        dest.writeString(answer3);
        dest.writeString(answer4);
        dest.writeString(answer5);
        dest.writeString(result);
        dest.writeLong(yearId);
        dest.writeByte((byte) (passed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
