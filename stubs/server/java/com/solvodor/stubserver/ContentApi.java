/*
 * Part of the stand-in server (see StandInServer): the chat content endpoints (category trees,
 * content lists, detail, search, hot words, likes, feedback), the text tools (rainbow and dog lines,
 * jokes, acrostic poems) and the content web page.
 */
package com.solvodor.stubserver;

import com.solvodor.stubserver.Data.Category;
import com.solvodor.stubserver.Data.Content;
import com.solvodor.stubserver.StandInServer.Call;
import com.solvodor.stubserver.StandInServer.Feedback;
import com.solvodor.stubserver.StandInServer.Reply;
import com.solvodor.stubserver.StandInServer.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.solvodor.stubserver.StandInServer.error;
import static com.solvodor.stubserver.StandInServer.escape;
import static com.solvodor.stubserver.StandInServer.notLoggedIn;
import static com.solvodor.stubserver.StandInServer.obj;
import static com.solvodor.stubserver.StandInServer.ok;

final class ContentApi {
    /** Content types that search covers: scene library, girls' area, cases, lover talk. */
    private static final List<Integer> SEARCHED_TYPES = List.of(1, 2, 3, 6);
    private static final Comparator<Content> NEWEST = Comparator.comparingInt((Content c) -> c.id).reversed();
    private static final Comparator<Content> HOTTEST =
            Comparator.comparingInt((Content c) -> c.likeCount).reversed().thenComparing(NEWEST);

    private final StandInServer server;
    private final Data data;
    /** Where each caller is in each tool's list. */
    private final Map<String, Integer> cursors = new HashMap<>();

    ContentApi(StandInServer server) {
        this.server = server;
        this.data = server.data;
    }

    /** The top-level categories of a type, each with its children (always a list). */
    Reply listCategory(Call call) {
        int type = call.intParam("type", 0);
        List<Object> roots = new ArrayList<>();
        for (Category category : data.children(0)) {
            if (category.type == type) {
                roots.add(tree(category));
            }
        }
        return ok(roots);
    }

    private Map<String, Object> tree(Category category) {
        List<Object> children = new ArrayList<>();
        for (Category child : data.children(category.id)) {
            children.add(tree(child));
        }
        return obj("id", category.id, "name", category.name, "type", category.type, "image", category.image,
                "parentCategoryId", category.parentCategoryId, "childCategories", children);
    }

    /**
     * Content of a category and its descendants, and/or of a type, recommended only when
     * isRecommend (or is_recommend) is 1; the most liked first then, else the newest first.
     */
    Reply listContent(Call call) {
        boolean byCategory = call.param("categoryId") != null;
        int categoryId = call.intParam("categoryId", 0);
        int type = call.intParam("type", 0);
        boolean recommended = call.intParam("isRecommend", call.intParam("is_recommend", 0)) == 1;
        List<Content> found = new ArrayList<>();
        for (Content content : data.contents) {
            if ((!byCategory || data.isWithin(content, categoryId))
                    && (type == 0 || data.typeOf(content) == type)
                    && (!recommended || content.isRecommend == 1)) {
                found.add(content);
            }
        }
        found.sort(recommended ? HOTTEST : NEWEST);
        return page(call, found);
    }

    Reply viewContent(Call call) {
        Content content = data.content(call.intParam("contentId", 0));
        if (content == null) {
            return error(1004, "内容不存在");
        }
        content.viewCount++;
        User user = server.caller(call);
        Map<String, Object> detail = row(content, user);
        detail.put("content", content.content);
        return ok(obj("isLiked", liked(user, content), "content", detail));
    }

    /** The (already decoded) word in titles, answers and category names of the chat content. */
    Reply search(Call call) {
        String word = call.param("word") == null ? "" : call.param("word").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) {
            return error(1001, "搜索内容为空");
        }
        List<Content> found = new ArrayList<>();
        for (Content content : data.contents) {
            if (SEARCHED_TYPES.contains(data.typeOf(content)) && matches(content, word)) {
                found.add(content);
            }
        }
        found.sort(NEWEST);
        return page(call, found);
    }

    private boolean matches(Content content, String word) {
        List<String> texts = new ArrayList<>();
        texts.add(content.title);
        content.answers.forEach(answer -> texts.add(answer.answer));
        data.path(content).forEach(category -> texts.add(category.name));
        for (String text : texts) {
            if (text.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    Reply hotWords(Call call) {
        List<Object> words = new ArrayList<>();
        for (int i = 0; i < data.hotWords.size(); i++) {
            words.add(obj("id", i + 1, "searchWord", data.hotWords.get(i)));
        }
        return ok(words);
    }

    /** Toggles the caller's like of a content item. */
    Reply like(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        Content content = data.content(call.intParam("contentId", 0));
        if (content == null) {
            return error(1004, "内容不存在");
        }
        if (user.likedContentIds.remove(content.id)) {
            content.likeCount--;
        } else {
            user.likedContentIds.add(content.id);
            content.likeCount++;
        }
        return ok(obj("isLiked", liked(user, content), "likeCount", content.likeCount));
    }

    /** Stores feedback (type 1) or a report of a content item (type 2). */
    Reply feedback(Call call) {
        User user = server.caller(call);
        if (user == null) {
            return notLoggedIn();
        }
        int type = call.intParam("type", 0);
        String text = call.param("data") == null ? "" : call.param("data").trim();
        int contentId = call.intParam("contentId", 0);
        if (type != 1 && type != 2) {
            return error(1001, "反馈类型错误");
        }
        if (text.isEmpty()) {
            return error(1001, "反馈内容为空");
        }
        if (type == 2 && data.content(contentId) == null) {
            return error(1004, "内容不存在");
        }
        Feedback feedback = new Feedback();
        feedback.userId = user.id;
        feedback.type = type;
        feedback.contentId = contentId;
        feedback.data = text;
        feedback.contacts = call.param("contacts") == null ? "" : call.param("contacts").trim();
        feedback.time = System.currentTimeMillis();
        server.feedbacks.add(feedback);
        return ok(obj("id", server.feedbacks.size()));
    }

    // ---- text tools: each caller gets the lines in turn ----

    /**
     * The jokes once a caller has had every one: a text where the app reads a list, so its parser
     * fails with the message the app shows as the end of the content.
     */
    private static final String NO_MORE = "已无更多内容";

    /** Rainbow and dog lines have no end: after the last line the list starts over. */
    Reply rainbow(Call call) {
        String line = next(call, "rainbow", data.rainbow);
        return ok(obj("content", line == null ? next(call, "rainbow", data.rainbow) : line));
    }

    Reply dog(Call call) {
        String line = next(call, "dog", data.dog);
        return ok(obj("content", line == null ? next(call, "dog", data.dog) : line));
    }

    /** Type 1 text jokes, type 2 picture jokes. */
    Reply jokes(Call call) {
        int type = call.intParam("type", 0);
        if (type != 1 && type != 2) {
            return error(1001, "笑话类型错误");
        }
        String joke = type == 1 ? next(call, "jokes", data.jokes) : next(call, "jokePictures", data.jokePictures);
        if (joke == null) {
            return ok(obj("jokes", NO_MORE));
        }
        List<Object> jokes = new ArrayList<>();
        if (!joke.isEmpty()) {
            jokes.add(obj(type == 1 ? "text" : "img", joke));
        }
        return ok(obj("jokes", jokes));
    }

    /**
     * The caller's next line of a list; "" when the list has none (the app then says there is
     * nothing right now, try again later). After the last one comes null, the end of the content,
     * and the list starts over.
     */
    private String next(Call call, String list, List<String> lines) {
        String key = list + ":" + server.callerKey(call);
        int index = cursors.getOrDefault(key, 0);
        cursors.put(key, index < lines.size() ? index + 1 : 0);
        return index < lines.size() ? lines.get(index) : lines.isEmpty() ? "" : null;
    }

    /**
     * Acrostic poems of the decoded word. A character that is not Chinese gets a text as the poems
     * (the app then asks for Chinese characters). When none can be made (too many characters, an
     * unknown poem or hide type), the list starts with an empty poem, which the app reports as
     * "cannot generate".
     */
    Reply poems(Call call) {
        String word = call.param("word") == null ? "" : call.param("word").trim();
        if (!word.chars().allMatch(c -> c >= '\u4e00' && c <= '\u9fff')) {
            return ok(obj("poems", "请输入汉字"));
        }
        List<String> poems = Poems.make(word, call.intParam("poemType", 5), call.intParam("hideType", 1),
                call.intParam("rhyme", 1), data.poemParts);
        return ok(obj("poems", poems.isEmpty() ? List.of("", "") : poems));
    }

    // ---- the content web page ----

    /** An HTML page listing a category's content with its answers. */
    Reply listPage(Call call) {
        Category category = data.category(call.intParam("categoryId", 0));
        if (category == null) {
            return Reply.html("内容不存在", "<p>该分类不存在</p>");
        }
        StringBuilder body = new StringBuilder("<h2>" + escape(category.name) + "</h2>");
        for (Content content : data.contents) {
            if (data.isWithin(content, category.id)) {
                body.append("<h3>").append(escape(content.title)).append("</h3>");
                content.answers.forEach(answer -> body.append("<p>").append(escape(answer.answer)).append("</p>"));
            }
        }
        return Reply.html(category.name, body);
    }

    // ---- rows ----

    private Reply page(Call call, List<Content> found) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = data.pageSize;
        User user = server.caller(call);
        List<Object> rows = new ArrayList<>();
        for (long i = (long) (page - 1) * size; i < Math.min(found.size(), (long) page * size); i++) {
            rows.add(row(found.get((int) i), user));
        }
        return StandInServer.paged(rows, page, (found.size() + size - 1) / size);
    }

    /**
     * A content item as the lists send it: type 0 is a content row (1 would be an ad row); isFree
     * is 1 for a free item or a caller whose VIP is valid; isLiked is the caller's.
     */
    private Map<String, Object> row(Content content, User user) {
        Category category = data.category(content.categoryId);
        List<Object> answers = new ArrayList<>();
        content.answers.forEach(answer -> answers.add(obj("answer", answer.answer, "gender", answer.gender)));
        return obj("id", content.id, "type", 0, "categoryId", content.categoryId, "categoryName", category.name,
                "categoryType", category.type, "title", content.title, "isRecommend", content.isRecommend,
                "isFree", content.isFree == 1 || server.vipValid(user) ? 1 : 0,
                "isAsk", content.isAsk != null ? content.isAsk : content.answers.isEmpty() ? 1 : 0,
                "gender", content.gender != null ? content.gender : category.type == 2 ? 2 : 1,
                "viewCount", content.viewCount, "likeCount", content.likeCount, "isLiked", liked(user, content),
                "image", content.image, "video", content.video, "introduce", content.introduce,
                "discount", content.discount, "price", content.price, "answers", answers);
    }

    private int liked(User user, Content content) {
        return user != null && user.likedContentIds.contains(content.id) ? 1 : 0;
    }
}
