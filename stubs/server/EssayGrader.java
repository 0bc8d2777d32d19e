// Stand-in for the app's backend: a plain essay grader (length, paragraphs, a typo list, rhetoric words), no AI.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Grades a submitted essay from its text alone; the result fields follow the app's ResultBean. */
final class EssayGrader {

    /** Common wrong characters: wrong text, correct text. */
    private static final String[][] TYPOS = {
            {"在接再厉", "再接再厉"}, {"迫不急待", "迫不及待"}, {"一愁莫展", "一筹莫展"}, {"默守成规", "墨守成规"},
            {"谈笑风声", "谈笑风生"}, {"再所难免", "在所难免"}, {"既使", "即使"}, {"以经", "已经"},
            {"因该", "应该"}, {"做业", "作业"}, {"按步就班", "按部就班"}, {"川流不熄", "川流不息"},
            {"变的", "变得"}, {"高兴的跳", "高兴地跳"}, {"甘败下风", "甘拜下风"},
    };

    /** Rhetoric words that mark a fine sentence, with the comment given. */
    private static final String[][] RHETORIC = {
            {"仿佛", "运用比喻，描写生动形象"}, {"好像", "运用比喻，描写生动形象"}, {"宛如", "运用比喻，描写生动形象"},
            {"犹如", "运用比喻，描写生动形象"}, {"如同", "运用比喻，描写生动形象"}, {"难道", "运用反问，加强了语气"},
            {"似乎", "想象丰富，表达细腻"}, {"不仅", "句式工整，层层递进"},
    };

    /** Words the stand-in's review flags as sensitive. */
    static final String[] SENSITIVE = {"赌博", "毒品", "枪支"};

    static final class Result {
        int score;
        String level;
        boolean gradable;
        boolean sensitive;
        JsonArray keyWord = new JsonArray();
        JsonArray fineProse = new JsonArray();
        JsonObject proofreading = new JsonObject();
        JsonObject theme = new JsonObject();
        JsonObject summary = new JsonObject();
    }

    static boolean isSensitive(String text) {
        for (String word : SENSITIVE) {
            if (text.contains(word)) return true;
        }
        return false;
    }

    static int length(String text) {
        return text.replaceAll("\\s", "").length();
    }

    static Result grade(String title, String content) {
        Result r = new Result();
        r.gradable = content.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
        r.sensitive = isSensitive(title + content);
        int chars = length(content);
        int paragraphs = 0;
        for (String line : content.split("\n")) {
            if (!line.isBlank()) paragraphs++;
        }

        List<String> typoNotes = new ArrayList<>();
        for (String[] typo : TYPOS) {
            for (int at = content.indexOf(typo[0]); at >= 0; at = content.indexOf(typo[0], at + 1)) {
                JsonObject k = new JsonObject();
                k.addProperty("beginPos", at);
                k.addProperty("endPos", at + typo[0].length() - 1);
                k.addProperty("oriFrag", typo[0]);
                k.addProperty("correctFrag", typo[1]);
                r.keyWord.add(k);
                typoNotes.add(typo[0] + "→" + typo[1]);
            }
        }

        // sentences end at 。！？!? or a line break; positions are indexes into content, end inclusive
        List<String> longSentences = new ArrayList<>();
        int begin = 0;
        int number = 0;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            boolean end = "。！？!?\n".indexOf(c) >= 0 || i == content.length() - 1;
            if (!end) continue;
            while (begin <= i && Character.isWhitespace(content.charAt(begin))) begin++;
            int last = c == '\n' ? i - 1 : i;
            if (last >= begin) {
                String sentence = content.substring(begin, last + 1);
                number++;
                if (length(sentence) > 60) longSentences.add("第" + number + "句较长，可拆成短句");
                for (String[] word : RHETORIC) {
                    if (sentence.contains(word[0]) && r.fineProse.size() < 5) {
                        JsonObject f = new JsonObject();
                        f.addProperty("sentence", sentence);
                        f.addProperty("result", word[1]);
                        f.addProperty("beginPos", begin);
                        f.addProperty("endPos", last);
                        r.fineProse.add(f);
                        break;
                    }
                }
            }
            begin = i + 1;
        }

        int typos = r.keyWord.size();
        int fine = r.fineProse.size();
        int score = 50 + Math.min(25, chars / 24) + (paragraphs >= 3 ? 10 : paragraphs == 2 ? 5 : 0)
                + Math.min(10, 3 * fine) - Math.min(15, 3 * typos);
        r.score = Math.max(0, Math.min(98, score));
        r.level = r.score >= 85 ? "优秀" : r.score >= 75 ? "良好" : r.score >= 60 ? "中等" : "待提升";

        r.proofreading.add("keyWord", r.keyWord);
        if (typos > 0) r.proofreading.addProperty("flaw", "发现" + typos + "处错别字：" + String.join("、", typoNotes));
        r.proofreading.addProperty("clumsy", String.join("；", longSentences));

        boolean titled = !title.isBlank();
        boolean onTopic = titled && sharesWord(title, content);
        r.theme.addProperty("relevance", !titled ? "未填写题目，按全文内容批改" : onTopic ? "内容紧扣题目" : "内容与题目联系不够紧密");
        r.theme.addProperty("specificity", chars >= 400 ? "内容具体，细节充实" : "内容较简略，可补充具体事例");
        r.theme.addProperty("focused", chars >= 200 ? "中心明确" : "中心还不够突出");
        r.theme.addProperty("organized", paragraphs >= 3 ? "层次清楚，段落分明" : "可适当分段，使层次更清楚");

        JsonObject scores = new JsonObject();
        scores.addProperty("wordScore", typos == 0 ? "优秀" : typos <= 2 ? "良好" : "待提升");
        scores.addProperty("sentenceScore", fine >= 2 ? "优秀" : fine == 1 ? "良好" : "待提升");
        scores.addProperty("languageScore", chars >= 600 ? "优秀" : chars >= 300 ? "良好" : "待提升");
        scores.addProperty("relevanceScore", !titled ? "良好" : onTopic ? "优秀" : "待提升");
        scores.addProperty("ideaScore", chars >= 400 ? "优秀" : chars >= 200 ? "良好" : "待提升");
        scores.addProperty("structureScore", paragraphs >= 3 ? "优秀" : paragraphs == 2 ? "良好" : "待提升");

        String style = content.matches("(?s).*(我认为|观点|由此可见|总而言之).*") ? "议论文" : "记叙文";
        r.summary.addProperty("category", style);
        r.summary.addProperty("style", style);
        r.summary.addProperty("comments", "全文共" + chars + "字，分" + paragraphs + "段，评为" + r.level + "。");
        r.summary.addProperty("ros", fine > 0 ? "有" + fine + "处佳句，语言生动。" : "语句通顺，表达清楚。");
        r.summary.addProperty("overView", typos > 0 ? "有" + typos + "处错别字需要改正。" : "没有发现错别字。");
        r.summary.addProperty("advice", paragraphs < 3 ? "建议分段写作，开头、中间、结尾层次分明。" : "可多运用比喻、拟人等修辞。");
        r.summary.add("summaryScore", scores);
        return r;
    }

    private static boolean sharesWord(String title, String content) {
        String t = title.replaceAll("[\\s\\p{P}]", "");
        for (int i = 0; i + 2 <= t.length(); i++) {
            if (content.contains(t.substring(i, i + 2))) return true;
        }
        return t.length() == 1 && content.contains(t);
    }

    private EssayGrader() {
    }
}
