/*
 * Holds one article's id, type id, title, body content and picture path, all strings behind plain
 * getters and setters with no checks.
 */
package com.lordator.business.model;

import com.lordator.business.entity.Data;

/**
 * One news article.
 */
public class NewsInforData extends Data {
    /**
     * Both ids are strings, so compare them with equals; an id that was never set stays null.
     */
    private String news_id;
    /**
     * Each article carries its own type_id, which links it to a news type such as the ones
     * NewsData groups.
     */
    private String type_id;
    private String news_title;
    private String news_content;
    private String pic_path;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_content() {
        return news_content;
    }

    public void setNews_content(String news_content) {
        this.news_content = news_content;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
