/*
 * An immutable holder for a test command and its two durations: the constructor sets all three
 * values, and they are only read through getters.
 */
package com.lordetor.rmcontrol.bean;

/**
 * 测试指令：指令码、运行时间（秒）、休息时间（秒）
 */
public class TestBean {
    private String code;
    private int runTime;
    private int restTime;

    public TestBean(String code, int runTime, int restTime) {
        this.code = code;
        this.runTime = runTime;
        this.restTime = restTime;
    }

    public String getCode() {
        return code;
    }

    public int getRunTime() {
        return runTime;
    }

    public int getRestTime() {
        return restTime;
    }
}
