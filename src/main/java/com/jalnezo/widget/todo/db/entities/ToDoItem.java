package com.jalnezo.widget.todo.db.entities;

/** One todo of a quadrant widget: a row of WidgetTodoDatabase. */
public class ToDoItem {
    /**
     * Set by insert to the new row id, and used by update and delete to find the row.
     */
    public long id;
    /** The widget the todo belongs to. */
    public String serialId;
    /** Start of the day the todo is for, in ms. */
    public long calendarTime;
    /** Quadrant 0 to 3. */
    public int quadrant;
    public String title;
    public boolean done;
}
