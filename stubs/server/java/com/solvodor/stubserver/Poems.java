/*
 * Part of the stand-in server (see StandInServer): acrostic poems. Each character of the word
 * opens (or sits inside, or ends) one line; the rest of the line is a phrase from the data.
 * poemType: 5 or 7 characters a line.
 * hideType: where the character sits: 1 first (藏头), 2 last (藏尾), 3 middle (藏中).
 * rhyme: 1 the even lines end in one rhyme (押韵), anything else no rhyme (2, 不押韵).
 * Lines are joined with "，" and "。" in turn.
 */
package com.solvodor.stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Poems {
    private static final int MOST_LINES = 8;
    private static final int MOST_POEMS = 3;

    private Poems() {
    }

    /** Up to three different poems, or none when the word can't make one. */
    static List<String> make(String word, int poemType, int hideType, int rhyme,
                             Map<String, Map<String, List<String>>> parts) {
        List<String> poems = new ArrayList<>();
        Map<String, List<String>> groups = parts.get(String.valueOf(poemType - 1));
        if (groups == null || hideType < 1 || hideType > 3 || word.isEmpty() || word.length() > MOST_LINES
                || !word.chars().allMatch(c -> c >= '\u4e00' && c <= '\u9fff')) {
            return poems;
        }
        List<String> rhymes = new ArrayList<>(groups.keySet());
        for (int k = 0; k < rhymes.size() && poems.size() < MOST_POEMS; k++) {
            String poem = poem(word, poemType, hideType, rhyme, groups, rhymes.get(k), k * word.length());
            if (poem != null && !poems.contains(poem)) {
                poems.add(poem);
            }
        }
        return poems;
    }

    private static String poem(String word, int length, int hideType, int rhyme, Map<String, List<String>> groups,
                               String rhymeGroup, int seed) {
        StringBuilder poem = new StringBuilder();
        Set<String> used = new HashSet<>();
        for (int i = 0; i < word.length(); i++) {
            int at = hideType == 1 ? 0 : hideType == 2 ? length - 1 : length / 2;
            boolean rhymed = at != length - 1 && rhyme == 1 && i % 2 == 1;
            String part = pick(rhymed ? groups.get(rhymeGroup) : all(groups), used, word, seed + i);
            if (part == null) {
                return null;
            }
            used.add(part);
            poem.append(part, 0, at).append(word.charAt(i)).append(part, at, part.length())
                    .append(i % 2 == 0 && i < word.length() - 1 ? "，" : "。");
        }
        return poem.toString();
    }

    /** The first unused phrase from the seed on that holds none of the word's characters. */
    private static String pick(List<String> candidates, Set<String> used, String word, int seed) {
        for (int i = 0; i < candidates.size(); i++) {
            String part = candidates.get((seed + i) % candidates.size());
            if (!used.contains(part) && part.chars().noneMatch(c -> word.indexOf(c) >= 0)) {
                return part;
            }
        }
        return null;
    }

    private static List<String> all(Map<String, List<String>> groups) {
        List<String> all = new ArrayList<>();
        groups.values().forEach(all::addAll);
        return all;
    }
}
