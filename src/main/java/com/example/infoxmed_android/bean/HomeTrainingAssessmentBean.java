/*
 * Models a four-level tree: DataDTO holds ChildDTO entries, ChildDTO holds childdto entries, and
 * childdto holds childDTO leaves. Each level keeps a name or level4 label and its own child list.
 * The lower two levels also carry correct and incorrect counts, an isContinue flag, and mFourCount
 * or mItemCount. None of these counts is summed up the tree here, so each level's counts are set
 * on their own. A leaf list is reached as
 * getData().get(i).getChild().get(j).getChild().get(k).getChild().
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTrainingAssessmentBean implements Serializable {

    /**
     * Root list of the tree, null until set. An empty list leaves the tree with no branches.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Top level: a name and its ChildDTO list, with no counts of its own.
     */
    public static class DataDTO implements Serializable {

        private String name;
        /**
         * The child list at any level may be null, so code walking the tree must check each step
         * before calling get.
         */
        private List<DataDTO.ChildDTO> child;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataDTO.ChildDTO> getChild() {
            return child;
        }

        public void setChild(List<DataDTO.ChildDTO> child) {
            this.child = child;
        }

        /**
         * Second level, which like DataDTO has only a name and a child list.
         */
        public static class ChildDTO implements Serializable {

            private List<DataDTO.ChildDTO.childdto> child;
            private String name;

            public List<DataDTO.ChildDTO.childdto> getChild() {
                return child;
            }

            public void setChild(List<DataDTO.ChildDTO.childdto> child) {
                this.child = child;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Third level, named childdto. Its name differs from the ChildDTO above and the
             * childDTO below only in letter case, and the qualified path DataDTO.ChildDTO.childdto
             * tells them apart.
             */
            public static class childdto implements Serializable {

                /**
                 * At this level and the next, the boolean field is named isContinue, but its
                 * accessors isContinue and setContinue form the bean property continue.
                 */
                private boolean isContinue;
                private int correctCount;
                private String name;
                private int incorrectCount;
                private List<DataDTO.ChildDTO.childdto.childDTO> child;
                /**
                 * mFourCount is set independently of the child list. Nothing here sets it from
                 * child.size(), so the two can differ.
                 */
                private int mFourCount;

                public boolean isContinue() {
                    return isContinue;
                }

                public void setContinue(boolean isContinue) {
                    this.isContinue = isContinue;
                }

                public int getCorrectCount() {
                    return correctCount;
                }

                public void setCorrectCount(int correctCount) {
                    this.correctCount = correctCount;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIncorrectCount() {
                    return incorrectCount;
                }

                public void setIncorrectCount(int incorrectCount) {
                    this.incorrectCount = incorrectCount;
                }

                public List<DataDTO.ChildDTO.childdto.childDTO> getChild() {
                    return child;
                }

                public void setChild(List<DataDTO.ChildDTO.childdto.childDTO> child) {
                    this.child = child;
                }

                public int getmFourCount() {
                    return mFourCount;
                }

                public void setmFourCount(int mFourCount) {
                    this.mFourCount = mFourCount;
                }

                /**
                 * Leaf level: holds an int id and a level4 String instead of a name, and has no
                 * further children.
                 */
                public static class childDTO implements Serializable {

                    private int id;
                    private String level4;
                    private boolean isContinue;
                    private int correctCount;
                    private int incorrectCount;
                    /**
                     * mItemCount, like the counts above it, reads 0 until set and is never derived
                     * from other fields.
                     */
                    private int mItemCount;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLevel4() {
                        return level4;
                    }

                    public void setLevel4(String level4) {
                        this.level4 = level4;
                    }

                    public boolean isContinue() {
                        return isContinue;
                    }

                    public void setContinue(boolean isContinue) {
                        this.isContinue = isContinue;
                    }

                    public int getCorrectCount() {
                        return correctCount;
                    }

                    public void setCorrectCount(int correctCount) {
                        this.correctCount = correctCount;
                    }

                    public int getIncorrectCount() {
                        return incorrectCount;
                    }

                    public void setIncorrectCount(int incorrectCount) {
                        this.incorrectCount = incorrectCount;
                    }

                    public int getmItemCount() {
                        return mItemCount;
                    }

                    public void setmItemCount(int mItemCount) {
                        this.mItemCount = mItemCount;
                    }
                }
            }
        }
    }
}
