/*
 * Entity view of TestEntity, read by id through the repository's view lookup. getMobilePhone is
 * mapped explicitly from phone because the names differ.
 */
package org.seldania.model.view;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;
import com.blazebit.persistence.view.Mapping;

import org.seldania.model.BasicModel;
import org.seldania.model.entity.TestEntity;

@EntityView(TestEntity.class)
public interface TestEntityView extends BasicModel<Long> {

    @Override
    @IdMapping
    Long getId();

    String getName();

    int getAge();

    @Mapping("phone")
    String getMobilePhone();
}
