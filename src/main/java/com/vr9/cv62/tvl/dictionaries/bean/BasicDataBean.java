/*
 * Gson fills these public fields by name from the entries of the dictionary file, so a renamed
 * field stays null after loading. DictionaryLoader matches on title, and the fragment shows pinyin
 * and meaning.
 */
package com.vr9.cv62.tvl.dictionaries.bean;

/**
 * One entry of the dictionary file: the idiom, its pinyin, its meaning and a pronunciation
 * address ("" when it has none).
 */
public class BasicDataBean {

    public String title;
    public String pinyin;
    public String meaning;
    public String pronunciation;

    public String getTitle() {
        return title;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getPronunciation() {
        return pronunciation;
    }
}
