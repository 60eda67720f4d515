package org.seldania.app.config;

import org.modelmapper.ModelMapper;
import org.modelmapper.convention.MatchingStrategies;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class WebApiModelMapperConfiguration {

    /**
     * Strict matching: a property maps only to the property of the very same name, so phone is
     * never taken for mobilePhone.
     */
    @Bean
    public ModelMapper modelMapper() {
        ModelMapper modelMapper = new ModelMapper();
        // This one bean serves every converter: BasicModelConverter autowires it and
        // ConverterManager passes it to the default converters.
        modelMapper.getConfiguration().setMatchingStrategy(MatchingStrategies.STRICT);
        return modelMapper;
    }
}
