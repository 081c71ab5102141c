/*
 * Plain record of one sleep report: deep and shallow amounts, a detail string and an optional
 * score.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

public class Sleep {
    private Long id;
    private Date date;
    private Integer deep, shallow;
    private String detail;
    /**
     * BandBleController always stores null here.
     */
    private Integer score;

    public Sleep() {}
    public Sleep(Date date, Integer deep, Integer shallow, String detail, Integer score) { this.date = date; this.deep = deep; this.shallow = shallow; this.detail = detail; this.score = score; }

    public Long getId() { return id; }
    public void setId(Long v) { id = v; }
    public Date getDate() { return date; }
    public void setDate(Date v) { date = v; }
    public Integer getDeep() { return deep; }
    public void setDeep(Integer v) { deep = v; }
    public Integer getShallow() { return shallow; }
    public void setShallow(Integer v) { shallow = v; }
    /**
     * Treats a missing part as 0, e.g. deep 120 and shallow null give 120; BandBleController
     * divides the same sum by 60 for its progress event.
     */
    public int getTotalMinutes() { return (deep == null ? 0 : deep) + (shallow == null ? 0 : shallow); }
    public String getDetail() { return detail; }
    public void setDetail(String v) { detail = v; }
    public Integer getScore() { return score; }
    public void setScore(Integer v) { score = v; }
}
