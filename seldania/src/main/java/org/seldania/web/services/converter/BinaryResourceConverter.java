/*
 * Turns a binary resource dto back into a new entity with the inherited strict mapper, which
 * copies each property to the one of the same name.
 */
package org.seldania.web.services.converter;

import org.seldania.model.entity.BinaryResource;
import org.seldania.web.services.dto.BinaryResourceDto;

@Converter
public class BinaryResourceConverter extends ModelConverter<BinaryResource, BinaryResourceDto> {

    public BinaryResource convertFromDto(BinaryResourceDto dto) {
        return this.modelMapper.map(dto, BinaryResource.class);
    }
}
