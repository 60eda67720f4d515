package org.seldania.web.services.converter;

import org.modelmapper.ModelMapper;
import org.seldania.model.entity.Model;
import org.seldania.web.services.dto.ModelDto;

/**
 * Converts a model entity that has no {@link Converter} of its own, property by property.
 */
public class DefaultModelConverter<MODEL extends Model, DTO extends ModelDto> extends ModelConverter<MODEL, DTO> {

    /**
     * Spring does not build this object, so the constructor must set all three fields that
     * afterPropertiesSet would otherwise fill.
     */
    public DefaultModelConverter(Class<MODEL> sourceClass, Class<DTO> dtoClass, ModelMapper modelMapper) {
        this.sourceClass = sourceClass;
        this.dtoClass = dtoClass;
        this.modelMapper = modelMapper;
    }
}
