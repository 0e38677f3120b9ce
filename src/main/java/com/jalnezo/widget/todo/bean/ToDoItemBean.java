package com.jalnezo.widget.todo.bean;

/** One todo of a list-todo widget. */
public class ToDoItemBean {
    private String id;
    private String title;
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
