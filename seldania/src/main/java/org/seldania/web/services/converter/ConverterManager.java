package org.seldania.web.services.converter;

import java.util.List;

import org.modelmapper.ModelMapper;
import org.seldania.model.entity.Model;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives the registered {@link Converter} of a source and dto class pair, or else a default one: a
 * {@link DefaultModelConverter} for a model entity, a {@link DefaultBasicModelConverter} for
 * anything else.
 */
@Component
public class ConverterManager {

    @Autowired
    private List<BasicModelConverter<?, ?, ?>> converters;

    @Autowired
    private ModelMapper modelMapper;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <SOURCE, DTO> ObjectConverter<SOURCE, DTO> getConverter(Class<SOURCE> sourceClass, Class<DTO> dtoClass) {
        // Only an exact class pair matches. The raw types let one default branch serve any pair.
        return this.converters.stream()
                .filter(converter -> converter.getSourceClass() == sourceClass && converter.getDtoClass() == dtoClass)
                .findFirst()
                .map(converter -> (ObjectConverter<SOURCE, DTO>) converter)
                .orElseGet(() -> Model.class.isAssignableFrom(sourceClass)
                        ? new DefaultModelConverter(sourceClass, dtoClass, this.modelMapper)
                        : new DefaultBasicModelConverter(sourceClass, dtoClass, this.modelMapper));
    }
}
