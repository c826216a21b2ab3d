/*
 * Immutable record of one contact with five text fields; age and img_id stay strings, just as they
 * are read from the database and later passed on as Intent extras.
 */
package com.dalmevex.inc.MeetMEE.model;

public class Product {

    private String name;
    private String status;
    private String country;
    private String age;
    private String img_id;

    public Product(String name, String status, String country, String age, String img_id) {
        this.name = name;
        this.status = status;
        this.country = country;
        this.age = age;
        this.img_id = img_id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public String getAge() {
        return age;
    }

    public String getImg_id() {
        return img_id;
    }
}
