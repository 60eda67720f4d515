/*
 * Checks that the converter manager returns a default converter when no converter is declared for
 * a source and DTO pair, and the custom one when it is. Three cases are covered: a plain entity,
 * an entity with its own annotated converter, and a projection view read back from the repository.
 * Each test casts the returned converter to its typed form, converts a source object and compares
 * the DTO fields with the source values.
 */
package org.seldania.web.services.converter.test;

import org.seldania.model.entity.TestEntity;
import org.seldania.model.entity.TestEntity2;
import org.seldania.model.entity.builder.TestEntityBuilder;
import org.seldania.model.repository.BasicModelEntityRepository;
import org.seldania.model.repository.RepositoryManager;
import org.seldania.model.test.config.ModelTestConfig;
import org.seldania.model.view.TestEntityView;
import org.seldania.services.config.ServicesTestConfig;
import org.seldania.test.SeldaniaRepositoryTest;
import org.seldania.web.services.config.WebApiModelMapperTestConfiguration;
import org.seldania.web.services.config.WebServicesTestConfig;
import org.seldania.web.services.converter.BasicModelConverter;
import org.seldania.web.services.converter.ConverterManager;
import org.seldania.web.services.converter.DefaultBasicModelConverter;
import org.seldania.web.services.converter.DefaultModelConverter;
import org.seldania.web.services.converter.ModelConverter;
import org.seldania.web.services.converter.ObjectConverter;
import org.seldania.web.services.test.model.TestEntity2Dto;
import org.seldania.web.services.test.model.TestEntityDto;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@ContextConfiguration(classes = { ModelTestConfig.class, ServicesTestConfig.class, WebServicesTestConfig.class, WebApiModelMapperTestConfiguration.class })
public class ConverterManagerTest extends SeldaniaRepositoryTest {

   @Autowired
   private ConverterManager converterManager;

   @Autowired
   private RepositoryManager repositoryManager;

   @Test
   public void getConverterTest_entityWithoutConverter() {
      // No converter class is declared for TestEntity, so the manager is expected to fall back to
      // its default model converter.
      final ObjectConverter<?, ?> converter = this.converterManager.getConverter(TestEntity.class, TestEntityDto.class);
      Assertions.assertNotNull(converter);
      Assertions.assertTrue(converter instanceof DefaultModelConverter);

      final ModelConverter<TestEntity, TestEntityDto> objectConverter = (ModelConverter<TestEntity, TestEntityDto>) converter;
      Assertions.assertNotNull(objectConverter);

      final TestEntity entity = new TestEntity();
      entity.setId(1L);
      entity.setName("name-1");
      entity.setAge(43);
      entity.setPhone("666777888");
      final TestEntityDto dto = objectConverter.convertToDto(entity);
      Assertions.assertNotNull(dto);
      Assertions.assertEquals(1L, dto.getId());
      Assertions.assertEquals("name-1", dto.getName());
      Assertions.assertEquals(43, dto.getAge());
      // Default conversion leaves mobilePhone null even though phone was set, which contrasts with
      // the custom converter test below.
      Assertions.assertNull(dto.getMobilePhone());
   }

   @Test
   public void getConverterTest_entityWithConverter() {
      // TestEntity2Converter is marked @Converter, so the manager is expected to return it rather
      // than the default.
      final ObjectConverter<?, ?> converter = this.converterManager.getConverter(TestEntity2.class, TestEntity2Dto.class);
      Assertions.assertNotNull(converter);
      Assertions.assertFalse(converter instanceof DefaultModelConverter);
      final ModelConverter<TestEntity2, TestEntity2Dto> objectConverter = (ModelConverter<TestEntity2, TestEntity2Dto>) converter;
      Assertions.assertNotNull(objectConverter);

      final TestEntity2 entity = new TestEntity2();
      entity.setId(1L);
      entity.setName("name-1");
      entity.setAge(43);
      entity.setPhone("666777888");
      final TestEntity2Dto dto = objectConverter.convertToDto(entity);
      Assertions.assertNotNull(dto);
      Assertions.assertEquals(1L, dto.getId());
      Assertions.assertEquals("name-1", dto.getName());
      Assertions.assertEquals(43, dto.getAge());
      // Only the custom converter copies phone into mobilePhone, so this assertion shows that the
      // override was used.
      Assertions.assertEquals("666777888", dto.getMobilePhone());
   }

   @Test
   @Transactional
   public void getConverterTest_viewWithoutConverter() {
      // For a view type the expected default is the basic model converter, which is typed by the
      // Long id as well as the source and DTO types.
      final ObjectConverter<?, ?> converter = this.converterManager.getConverter(TestEntityView.class, TestEntityDto.class);
      Assertions.assertNotNull(converter);
      Assertions.assertTrue(converter instanceof DefaultBasicModelConverter);

      final BasicModelConverter<TestEntityView, Long, TestEntityDto> objectConverter = (BasicModelConverter<TestEntityView, Long, TestEntityDto>) converter;
      Assertions.assertNotNull(objectConverter);

      // Joins the test's transaction so that the builder persists the entity within it before
      // commitAndStart is called and the repository reads it back.
      this.entityManager.joinTransaction();
      new TestEntityBuilder(this.entityManager).withName("name-1").withAge(43).withPhone("666777888").buildOne();
      this.commitAndStart();
      
      final BasicModelEntityRepository<TestEntity,Long> repository = this.repositoryManager.getRepository(TestEntity.class);
      // Id 1 assumes the entity just built is the first row given an id in this table.
      final TestEntityView view = repository.findById(1L, TestEntityView.class);
      final TestEntityDto dto = objectConverter.convertToDto(view);
      Assertions.assertNotNull(dto);
      Assertions.assertEquals(1L, dto.getId());
      Assertions.assertEquals("name-1", dto.getName());
      Assertions.assertEquals(43, dto.getAge());
      // Unlike the entity case without a converter, the DTO built from the view does carry the
      // phone value in mobilePhone.
      Assertions.assertEquals("666777888", dto.getMobilePhone());
   }
}
