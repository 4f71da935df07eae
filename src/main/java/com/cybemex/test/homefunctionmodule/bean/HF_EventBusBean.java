/*
 * Holds a title string and a payload of type T, both set in the constructor and with no setters.
 */
package com.cybemex.test.homefunctionmodule.bean;

/**
 * 任何想用EventBus的东西
 */
public class HF_EventBusBean<T> {
    private String tittle;
    private T object;

    public String getTittle() {
        return tittle;
    }

    public T getObject() {
        return object;
    }

    public HF_EventBusBean(String tittle, T payload) {
        this.tittle = tittle;
        object = payload;
    }
}
