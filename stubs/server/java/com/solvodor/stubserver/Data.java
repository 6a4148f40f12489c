/*
 * Part of the stand-in server (see StandInServer): its data, read from /stubserver/data.json on the
 * class path. Categories form one tree per type; content items hang on categories. Like and view
 * counts change in memory while the server runs.
 */
package com.solvodor.stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Data {
    static final class Category {
        int id;
        String name;
        /** 1 scene library, 2 girls' area, 3 cases, 4 videos, 5 courses, 6 lover talk, 7 activity. */
        int type;
        /** 0 for a top-level category. */
        int parentCategoryId;
        String image;
    }

    static final class Answer {
        String answer;
        /** 1 boy, 2 girl. */
        int gender;
    }

    static final class Content {
        int id;
        int categoryId;
        String title;
        int isRecommend;
        /** 0 for VIP only. */
        int isFree = 1;
        /** 1 for a single line; when absent, 1 without answers, else 0. */
        Integer isAsk;
        /** When absent, 2 in the girls' area, else 1. */
        Integer gender;
        int viewCount;
        int likeCount;
        String image;
        String video;
        String introduce;
        String discount;
        String price;
        /** The HTML page of a case or course. */
        String content;
        List<Answer> answers = new ArrayList<>();
    }

    static final class Price {
        int id;
        /** "" for the VIP page, "Guide" for the guide page. */
        String scheme = "";
        String name;
        /** In cents. */
        int price;
        int discountPrice;
        /** In days. */
        int quantity;
    }

    static final class PayWay {
        int id;
        String name;
        String image;
        /** h5 (a pay page on this server), wxapp (WeChat app pay) or wxmini (WeChat mini program). */
        String kind;
    }

    int pageSize;
    JsonObject config;
    JsonObject adConfig;
    List<Category> categories;
    List<Content> contents;
    List<String> hotWords;
    List<String> rainbow;
    List<String> dog;
    List<String> jokes;
    List<String> jokePictures;
    /** Line parts by length ("4" for five-character lines, "6" for seven) and rhyme group. */
    Map<String, Map<String, List<String>>> poemParts;
    List<Price> prices;
    List<PayWay> payWays;
    JsonObject wechat;
    Map<String, List<JsonObject>> ads;
    Map<String, String> pages;

    private final transient Map<Integer, Category> categoryById = new HashMap<>();
    private final transient Map<Integer, Content> contentById = new HashMap<>();

    static Data load() {
        try (Reader in = new InputStreamReader(Data.class.getResourceAsStream("/stubserver/data.json"), UTF_8)) {
            Data data = StandInServer.GSON.fromJson(in, Data.class);
            data.categories.forEach(category -> data.categoryById.put(category.id, category));
            data.contents.forEach(content -> data.contentById.put(content.id, content));
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Category category(int id) {
        return categoryById.get(id);
    }

    Content content(int id) {
        return contentById.get(id);
    }

    List<Category> children(int parentId) {
        List<Category> children = new ArrayList<>();
        for (Category category : categories) {
            if (category.parentCategoryId == parentId) {
                children.add(category);
            }
        }
        return children;
    }

    /** The content's category and its ancestors, nearest first. */
    List<Category> path(Content content) {
        List<Category> path = new ArrayList<>();
        for (Category category = category(content.categoryId); category != null && !path.contains(category);
             category = category(category.parentCategoryId)) {
            path.add(category);
        }
        return path;
    }

    boolean isWithin(Content content, int categoryId) {
        for (Category category : path(content)) {
            if (category.id == categoryId) {
                return true;
            }
        }
        return false;
    }

    int typeOf(Content content) {
        return category(content.categoryId).type;
    }

    Price price(int id) {
        for (Price price : prices) {
            if (price.id == id) {
                return price;
            }
        }
        return null;
    }

    PayWay payWay(int id) {
        for (PayWay way : payWays) {
            if (way.id == id) {
                return way;
            }
        }
        return null;
    }
}
