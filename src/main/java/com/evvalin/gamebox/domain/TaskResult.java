/*
 * Holds only the nested CBean, a read-only record of one task's name, description, reward and
 * button text, all kept as strings.
 */
package com.evvalin.gamebox.domain;

public class TaskResult {

    public static class CBean {

        private String name;
        private String describe;
        private String reward;
        private String btn;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getReward() {
            return reward;
        }

        public String getBtn() {
            return btn;
        }
    }
}
