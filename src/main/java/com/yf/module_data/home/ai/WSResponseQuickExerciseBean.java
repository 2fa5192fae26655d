/*
 * Serializable holder for one question record, with Lombok @Data supplying accessors, equals,
 * hashCode and toString.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WSResponseQuickExerciseBean implements Serializable {
    private String answer_parse;
    private String category_id;
    private int question_type;
    private List<String> options;
    private String answer_key;
    private String question_title;
    private int question_id;
    /**
     * isTag and isCollect are plain ints that default to 0 when unset.
     */
    private int isTag;
    private int isCollect;

}
