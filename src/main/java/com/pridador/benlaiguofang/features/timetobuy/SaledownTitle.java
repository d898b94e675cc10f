/*
 * Holds one promotion entry from a sale-down response's title list: its id, status, name, title,
 * start and end times, a long count, a selection flag and the current time. Each field has a
 * getter and setter, and the class has no logic of its own.
 */
package com.pridador.benlaiguofang.features.timetobuy;

public class SaledownTitle {
    private int PromotionSysNo;
    private int PromotionStatus;
    private String PromotionName;
    /**
     * Start, end and current times are strings, so comparing them needs parsing first, and nothing
     * here does it.
     */
    private String PromotionStartTime;
    private String PromotionEndTime;
    private String PromotionTitle;
    /**
     * The only long field. Nothing here keeps it consistent with the time strings, so it holds
     * exactly what was set.
     */
    private long PromotionLastTimeSecond;
    /**
     * An int flag, not a boolean, so any number can be stored.
     */
    private int IsSelect;
    private String CurrentTime;

    public int getPromotionSysNo() {
        return PromotionSysNo;
    }

    /**
     * Each setter's parameter shares the field's name, so this. is what makes the assignment reach
     * the field rather than the parameter.
     */
    public void setPromotionSysNo(int PromotionSysNo) {
        this.PromotionSysNo = PromotionSysNo;
    }

    public int getPromotionStatus() {
        return PromotionStatus;
    }

    public void setPromotionStatus(int PromotionStatus) {
        this.PromotionStatus = PromotionStatus;
    }

    public String getPromotionStartTime() {
        return PromotionStartTime;
    }

    public void setPromotionStartTime(String PromotionStartTime) {
        this.PromotionStartTime = PromotionStartTime;
    }

    public String getPromotionEndTime() {
        return PromotionEndTime;
    }

    public void setPromotionEndTime(String PromotionEndTime) {
        this.PromotionEndTime = PromotionEndTime;
    }

    public long getPromotionLastTimeSecond() {
        return PromotionLastTimeSecond;
    }

    public void setPromotionLastTimeSecond(long PromotionLastTimeSecond) {
        this.PromotionLastTimeSecond = PromotionLastTimeSecond;
    }

    public int getIsSelect() {
        return IsSelect;
    }

    public void setIsSelect(int IsSelect) {
        this.IsSelect = IsSelect;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String PromotionName) {
        this.PromotionName = PromotionName;
    }

    public String getPromotionTitle() {
        return PromotionTitle;
    }

    public void setPromotionTitle(String PromotionTitle) {
        this.PromotionTitle = PromotionTitle;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
    }
}
