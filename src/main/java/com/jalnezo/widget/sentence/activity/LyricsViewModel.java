/*
 * Stores sentence categories and sentences as two JSON arrays in a private SharedPreferences file,
 * and exposes loaded lists through two LiveData fields. Every change goes through a static
 * synchronized method that reloads the whole array, changes it and writes it back, so two such
 * writes never interleave. Categories and sentences both draw ids from one shared next_id counter,
 * so an id is unique across both lists. onRun and onLyricsRun use postValue rather than setValue,
 * so they can run off the main thread.
 */
package com.jalnezo.widget.sentence.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Sentence categories and sentences, kept as JSON in the "lyrics" preferences. Loads run off the
 * main thread (ViewTaskRunnable 2, ListTaskRunnable) and post to the live data.
 */
public class LyricsViewModel extends ViewModel {
    public final MutableLiveData<List<SentenceCategoryDto>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<SentenceItem>> sentences = new MutableLiveData<>();

    public static class SentenceItem {
        public long id;
        public long categoryId;
        public String content;
    }

    /** Loads the categories. */
    public static void onRun(LyricsViewModel vm) {
        vm.categories.postValue(loadCategories());
    }

    /** Loads the sentences of the category whose id is given as text. */
    public static void onLyricsRun(String categoryId, LyricsViewModel vm) {
        // Long.parseLong throws NumberFormatException on an empty or non-numeric id, and nothing
        // is posted in that case.
        long id = Long.parseLong(categoryId);
        List<SentenceItem> out = new ArrayList<>();
        for (SentenceItem item : loadSentences()) {
            if (item.categoryId == id) {
                out.add(item);
            }
        }
        vm.sentences.postValue(out);
    }

    private static SharedPreferences prefs() {
        return BaseApplication.get().getSharedPreferences("lyrics", Context.MODE_PRIVATE);
    }

    public static synchronized List<SentenceCategoryDto> loadCategories() {
        // A missing key falls back to "[]". Gson can return null, for example for an empty stored
        // string, and that is mapped to an empty list so callers can always add to the result.
        List<SentenceCategoryDto> list = new Gson().fromJson(prefs().getString("categories", "[]"),
                TypeToken.getParameterized(List.class, SentenceCategoryDto.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static synchronized List<SentenceItem> loadSentences() {
        List<SentenceItem> list = new Gson().fromJson(prefs().getString("sentences", "[]"),
                TypeToken.getParameterized(List.class, SentenceItem.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static synchronized SentenceCategoryDto addCategory(String name) {
        List<SentenceCategoryDto> list = loadCategories();
        SentenceCategoryDto dto = new SentenceCategoryDto(nextId(), name);
        list.add(dto);
        prefs().edit().putString("categories", new Gson().toJson(list)).apply();
        return dto;
    }

    public static synchronized void addSentences(long categoryId, List<String> contents) {
        List<SentenceItem> list = loadSentences();
        for (String content : contents) {
            SentenceItem item = new SentenceItem();
            // Each sentence takes its own id, so saving three lines advances next_id by three.
            item.id = nextId();
            item.categoryId = categoryId;
            item.content = content;
            list.add(item);
        }
        prefs().edit().putString("sentences", new Gson().toJson(list)).apply();
    }

    public static synchronized void deleteSentences(List<?> items) {
        List<SentenceItem> list = loadSentences();
        for (Object o : items) {
            long id = ((SentenceItem) o).id;
            // Removal matches by id, not by object, because the list was just re-read from JSON
            // and holds new objects. An id that is not stored is skipped. Every element must be a
            // SentenceItem, or the cast throws before anything is written.
            list.removeIf(item -> item.id == id);
        }
        prefs().edit().putString("sentences", new Gson().toJson(list)).apply();
    }

    private static long nextId() {
        // The counter starts at 1 when nothing is stored, and the increment is written back at
        // once. Callers hold the class lock, so two calls in a row get 1 and then 2.
        long id = prefs().getLong("next_id", 1);
        prefs().edit().putLong("next_id", id + 1).apply();
        return id;
    }
}
