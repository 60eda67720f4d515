package org.seldania.web.services.converter;

import com.blazebit.persistence.PagedList;

import java.util.List;

import org.seldania.web.services.dto.PageDto;

/**
 * Converts source objects, lists of them and pages of them into dtos of the given class.
 */
public interface ObjectConverter<SOURCE, DTO> {

    /**
     * The page form also carries the total and the last-page flag.
     */
    PageDto<DTO> convertToDto(PagedList<SOURCE> page, Class<DTO> dtoClass);

    List<DTO> convertToDto(List<SOURCE> elements, Class<DTO> dtoClass);

    DTO convertToDto(SOURCE object, Class<DTO> dtoClass);
}
