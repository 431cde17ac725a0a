/*
 * Process-wide holder: init stores one instance, which getInstance returns and which is null
 * before init. The getters hand out the stored arrays themselves, so all callers share them.
 */
package lib.game.idiom.app.util.data;

/**
 * The idiom chain and the single characters the options are drawn from, loaded by HomeFragment.
 */
public class IdiomData {

    public static IdiomData instance;

    public String[] idioms;
    public String[] singleWords;

    public static void init(IdiomData data) {
        instance = data;
    }

    public static IdiomData getInstance() {
        return instance;
    }

    public String[] getIdioms() {
        return idioms;
    }

    public void setIdioms(String[] idioms) {
        this.idioms = idioms;
    }

    public String[] getWords() {
        return singleWords;
    }

    public void setSingleWords(String[] singleWords) {
        this.singleWords = singleWords;
    }
}
