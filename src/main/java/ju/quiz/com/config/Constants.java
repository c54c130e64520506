/*
 * Declares string constants as interface fields, which are implicitly public static final: two
 * keys for passing values through intents, and twelve table names, one per year from 2003 to 2014.
 */
package ju.quiz.com.config;

public interface Constants {
    //Keys using in interaction with intent
    String KEY_YEAR = "year";
    String IS_GUIDE = "isGuide";

    //Database
    String YEAR_2003 = "tbl2003";
    String YEAR_2004 = "tbl2004";
    String YEAR_2005 = "tbl2005";
    String YEAR_2006 = "tbl2006";
    String YEAR_2007 = "tbl2007";
    String YEAR_2008 = "tbl2008";
    String YEAR_2009 = "tbl2009";
    String YEAR_2010 = "tbl2010";
    String YEAR_2011 = "tbl2011";
    String YEAR_2012 = "tbl2012";
    String YEAR_2013 = "tbl2013";
    String YEAR_2014 = "tbl2014";
}
