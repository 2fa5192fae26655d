/*
 * One message object for all EventBus traffic: receivers branch on id, then read whichever of the
 * other fields the sender filled.
 */
package com.yf.module_data.event;

import java.io.Serializable;

/**
 * EventBus message. id tells the receivers what happened; message carries a text and messages a
 * number (a count, a position or an item id), depending on the constructor used. object carries
 * any payload; object1..object3 are extra slots read back by the same screens that fill them.
 */
public class EventMessageBean<T> implements Serializable {

    private int id;
    private T object;
    private String message;
    private int messages;
    /**
     * Untyped, so readers cast these slots to whatever the filling screen put in.
     */
    private Object object1;
    private Object object2;
    private Object object3;

    public EventMessageBean(int id) {
        this.id = id;
    }

    /**
     * new EventMessageBean(null, code) picks this constructor, since null cannot be an int, so
     * only id is set.
     */
    public EventMessageBean(String message, int id) {
        this.message = message;
        this.id = id;
    }

    /**
     * The count or position comes first and the event id second; swapping them still compiles but
     * sends the wrong event.
     */
    public EventMessageBean(int messages, int id) {
        this.messages = messages;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Typed by the sender's T; a receiver that declares a different T gets a ClassCastException
     * where it uses the value.
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessages() {
        return messages;
    }

    public void setMessages(int messages) {
        this.messages = messages;
    }

    public Object getObject1() {
        return object1;
    }

    public void setObject1(Object object1) {
        this.object1 = object1;
    }

    public Object getObject2() {
        return object2;
    }

    public void setObject2(Object object2) {
        this.object2 = object2;
    }

    public Object getObject3() {
        return object3;
    }

    public void setObject3(Object object3) {
        this.object3 = object3;
    }
}
