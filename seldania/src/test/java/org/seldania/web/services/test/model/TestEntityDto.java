/*
 * Carries TestEntity's name, age and mobile phone to and from the web layer, through plain
 * accessors, on top of what ModelDto holds.
 */
package org.seldania.web.services.test.model;

import org.seldania.web.services.dto.ModelDto;

public class TestEntityDto extends ModelDto {

   private String name;

   private int age;

   private String mobilePhone;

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

   public String getMobilePhone() {
      return this.mobilePhone;
   }

   public void setMobilePhone(final String mobilePhone) {
      this.mobilePhone = mobilePhone;
   }
}
