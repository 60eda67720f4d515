/*
 * Generic entity-to-DTO mapper built on ModelMapper, for subclasses declared as Spring beans.
 * Single objects are mapped by ModelMapper, and lists are mapped element by element. Paged lists
 * become a page DTO holding the total count, a last-page flag and the mapped content. Overloads
 * without a DTO class use the one resolved at startup.
 */
package org.seldania.web.services.converter;

import com.blazebit.persistence.PagedList;

import java.util.List;
import java.util.stream.Collectors;

import org.seldania.model.BasicModel;
import org.seldania.web.services.dto.BasicModelDto;
import org.seldania.web.services.dto.PageDto;
import org.modelmapper.ModelMapper;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;

public abstract class BasicModelConverter<SOURCE extends BasicModel<ID_TYPE>, ID_TYPE, DTO extends BasicModelDto<ID_TYPE>> implements ObjectConverter<SOURCE, DTO>, InitializingBean {

    protected Class<SOURCE> sourceClass;
    protected Class<DTO> dtoClass;

    @Autowired
    protected ModelMapper modelMapper;

    @Override
    public void afterPropertiesSet() throws Exception {
    	// Both classes are resolved from the direct superclass's type arguments 0 and 1, as
    	// ModelConverter declares them. A subclass has to extend a class that binds them concretely.
    	this.sourceClass = (Class<SOURCE>) ResolvableType.forClass(this.getClass()).getSuperType().getGeneric(0).resolve();
        this.dtoClass = (Class<DTO>) ResolvableType.forClass(this.getClass()).getSuperType().getGeneric(1).resolve();
    }

    public Class<SOURCE> getSourceClass() {
        return this.sourceClass;
    }

    public Class<DTO> getDtoClass() {
        return this.dtoClass;
    }

    public PageDto<DTO> convertToDto(PagedList<SOURCE> page) {
        return this.convertToDto(page, this.getDtoClass());
    }

    public PageDto<DTO> convertToDto(PagedList<SOURCE> page, Class<DTO> dtoClass) {
    	PageDto<DTO> pageDto = new PageDto<DTO>();
    	pageDto.setTotalElements(page.getTotalSize());
    	// A page counts as the last one when its page number reaches the page count: page 3 of 3
    	// gives true, and page 2 of 3 gives false.
    	pageDto.setLastPage(page.getPage() >= page.getTotalPages());
    	// Cast to List so the list overload is chosen instead of this one.
    	pageDto.setContent(this.convertToDto((List<SOURCE>) page, dtoClass));
        return pageDto;
    }

    public List<DTO> convertToDto(List<SOURCE> elements) {
        return this.convertToDto(elements, this.getDtoClass());
    }

    public List<DTO> convertToDto(List<SOURCE> elements, Class<DTO> dtoClass) {
        // Order is kept, and an empty list yields an empty list. Each element goes through the
        // single-object overload.
        return elements.stream().map(each -> this.convertToDto(each, dtoClass)).collect(Collectors.toList());
    }

    public DTO convertToDto(SOURCE object) {
        return this.convertToDto(object, this.getDtoClass());
    }

    public DTO convertToDto(SOURCE object, Class<DTO> dtoClass) {
        // ModelMapper creates a new instance of dtoClass and fills it from the source's matching
        // properties.
        return this.modelMapper.map(object, dtoClass);
    }
}
