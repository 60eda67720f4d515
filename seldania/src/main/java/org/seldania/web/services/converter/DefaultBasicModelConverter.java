package org.seldania.web.services.converter;

import org.modelmapper.ModelMapper;
import org.seldania.model.BasicModel;
import org.seldania.web.services.dto.BasicModelDto;

/**
 * Converts anything else that has no {@link Converter} of its own, such as an entity view, property
 * by property.
 */
public class DefaultBasicModelConverter<SOURCE extends BasicModel<ID_TYPE>, ID_TYPE, DTO extends BasicModelDto<ID_TYPE>> extends BasicModelConverter<SOURCE, ID_TYPE, DTO> {

    /**
     * ConverterManager builds this object, not Spring, so afterPropertiesSet never runs and all
     * three fields must be set here.
     */
    public DefaultBasicModelConverter(Class<SOURCE> sourceClass, Class<DTO> dtoClass, ModelMapper modelMapper) {
        this.sourceClass = sourceClass;
        this.dtoClass = dtoClass;
        this.modelMapper = modelMapper;
    }
}
