/*
 * Base for controllers that turns service results into dtos. Each of the three conversion
 * overloads, for a page, a list or a single object, asks the converter manager for a converter on
 * every call and then delegates to it.
 */
package org.seldania.web.services.controller;

import com.blazebit.persistence.PagedList;

import java.util.List;

import org.seldania.web.services.converter.ConverterManager;
import org.seldania.web.services.converter.ObjectConverter;
import org.seldania.web.services.dto.PageDto;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base for controllers: converts what the services give into dtos, through the converter that the
 * {@link ConverterManager} gives for the source and dto classes.
 */
public abstract class ServiceController {

    @Autowired
    protected ConverterManager converterManager;

    /**
     * The manager returns the converter listed for exactly this class pair, or else a new default
     * one. With BinaryResource and BinaryResourceDto, a listed converter for that exact pair is
     * used; otherwise a DefaultModelConverter is used, because BinaryResource extends Model.
     */
    protected <SOURCE, DTO> ObjectConverter<SOURCE, DTO> getConverter(Class<SOURCE> sourceClass, Class<DTO> dtoClass) {
        return this.converterManager.getConverter(sourceClass, dtoClass);
    }

    public <SOURCE, DTO> PageDto<DTO> convertToDto(PagedList<SOURCE> page, Class<SOURCE> sourceClass, Class<DTO> dtoClass) {
        return this.getConverter(sourceClass, dtoClass).convertToDto(page, dtoClass);
    }

    public <SOURCE, DTO> List<DTO> convertToDto(List<SOURCE> elements, Class<SOURCE> sourceClass, Class<DTO> dtoClass) {
        return this.getConverter(sourceClass, dtoClass).convertToDto(elements, dtoClass);
    }

    public <SOURCE, DTO> DTO convertToDto(SOURCE object, Class<SOURCE> sourceClass, Class<DTO> dtoClass) {
        return this.getConverter(sourceClass, dtoClass).convertToDto(object, dtoClass);
    }
}
