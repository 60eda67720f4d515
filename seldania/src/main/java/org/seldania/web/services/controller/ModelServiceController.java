/*
 * Base for REST controllers that expose one entity type as DTOs. After injection it resolves its
 * entity and DTO classes from the subclass's type arguments. Each read request then gets the
 * service registered for the entity class from the service manager, fetches entities and converts
 * them with the converter for the entity and DTO classes. Every findAll and findOne overload
 * narrows to one call that takes an explicit DTO class, and the default is the resolved one.
 */
package org.seldania.web.services.controller;

import com.blazebit.persistence.PagedList;

import java.util.List;
import java.util.Optional;

import org.seldania.model.entity.Model;
import org.seldania.model.util.OffsetSizePageRequest;
import org.seldania.services.impl.ModelService;
import org.seldania.services.impl.ServiceManager;
import org.seldania.web.services.dto.ModelDto;
import org.seldania.web.services.dto.OffsetSizePageRequestDto;
import org.seldania.web.services.dto.PageDto;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

public abstract class ModelServiceController<MODEL extends Model, DTO extends ModelDto> extends ServiceController implements InitializingBean {
    @Autowired
    protected ServiceManager serviceManager;

    protected Class<MODEL> modelClass;
    protected Class<DTO> modelDtoClass;

    @Override
    public void afterPropertiesSet() throws Exception {
    	// Reads type arguments 0 and 1 of the direct superclass. For a controller extending
    	// ModelServiceController<BinaryResource, BinaryResourceDto>, they resolve to
    	// BinaryResource and BinaryResourceDto.
    	this.modelClass = (Class<MODEL>) ResolvableType.forClass(this.getClass()).getSuperType().getGeneric(0).resolve();
        this.modelDtoClass = (Class<DTO>) ResolvableType.forClass(this.getClass()).getSuperType().getGeneric(1).resolve();
    }

    /**
     * Mapped to the empty path under the subclass's request mapping, so GET /api/binaryresource
     * returns a page DTO with status 200, fetched with no page request.
     */
    @GetMapping("")
    @ResponseBody
    public ResponseEntity<PageDto<DTO>> getAll() {
        return new ResponseEntity<>(this.findAll(), HttpStatus.OK);
    }

    /**
     * For example, GET /api/binaryresource/5 returns the converted entity found for id 5.
     */
    @GetMapping("/{id}")
    @ResponseBody
    public ResponseEntity<DTO> getOne(@PathVariable Long id) {
        return new ResponseEntity<>(this.findOne(id), HttpStatus.OK);
    }

    public void create(@RequestBody DTO modelDto) {

    }

    public void update(@RequestBody DTO modelDto) {

    }

    public void delete(@RequestBody DTO modelDto) {

    }

    protected PageDto<DTO> findAll() {
        // The cast picks the page-request overload, because a bare null would match both
        // single-argument overloads and not compile.
        return this.findAll((OffsetSizePageRequestDto)null);
    }

    protected PageDto<DTO> findAll(Class<DTO> dtoClass) {
        return this.findAll(null, dtoClass);
    }

    protected PageDto<DTO> findAll(OffsetSizePageRequestDto pageRequestDto) {
        return this.findAll(pageRequestDto, this.modelDtoClass);
    }

    protected PageDto<DTO> findAll(OffsetSizePageRequestDto pageRequestDto, Class<DTO> dtoClass) {
        // A null page request stays null and goes to the service as is. Otherwise the DTO is
        // converted into an OffsetSizePageRequest first.
        OffsetSizePageRequest pageRequest = Optional.ofNullable(pageRequestDto).map(dto -> dto.convert()).orElse(null);
        return this.getConverter(this.modelClass, dtoClass).convertToDto(this.getModelService(this.modelClass).findAll(pageRequest), dtoClass);
    }

    protected DTO findOne(Long id) {
        return this.findOne(id, this.modelDtoClass);
    }

    protected DTO findOne(Long id, Class<DTO> dtoClass) {
        return this.getConverter(this.modelClass, dtoClass).convertToDto(this.getModelService(this.modelClass).findById(id), dtoClass);
    }

    private ModelService<MODEL> getModelService(Class<MODEL> modelClass) {
        return (ModelService<MODEL>)this.serviceManager.getService(modelClass);
    }

    public PageDto<DTO> convertToDto(PagedList<MODEL> page, Class<DTO> dtoClass) {
        return this.convertToDto(page, this.modelClass, dtoClass);
    }

    public List<DTO> convertToDto(List<MODEL> elements, Class<DTO> dtoClass) {
        return this.convertToDto(elements, this.modelClass, dtoClass);
    }

    public DTO convertToDto(MODEL object, Class<DTO> dtoClass) {
        return this.convertToDto(object, this.modelClass, dtoClass);
    }
}
