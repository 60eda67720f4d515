/*
 * A test entity with a name, an age (0 by default) and a phone. TestEntityView reads the phone as
 * mobilePhone, a name the strict mapper would never match to phone on its own.
 */
package org.seldania.model.entity;

import javax.persistence.Entity;

@Entity
public class TestEntity extends Model {

    private String name;

    private int age;

    private String phone;

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(final int age) {
        this.age = age;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }
}
