/*
 * Custom converter for TestEntity2 that keeps the base mapping and then copies phone into the
 * DTO's mobilePhone.
 */
package org.seldania.web.services.test.converter;

import org.seldania.model.entity.TestEntity2;
import org.seldania.web.services.converter.Converter;
import org.seldania.web.services.converter.ModelConverter;
import org.seldania.web.services.test.model.TestEntity2Dto;

@Converter
public class TestEntity2Converter extends ModelConverter<TestEntity2, TestEntity2Dto> {

   @Override
   public TestEntity2Dto convertToDto(final TestEntity2 object) {
      final TestEntity2Dto dto = super.convertToDto(object);
      // Runs after the base conversion, so it replaces whatever mobilePhone value the base left.
      dto.setMobilePhone(object.getPhone());
      return dto;
   }

}
