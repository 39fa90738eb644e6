package ch.teltalia.pcp.problemprovider.controller;

import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * Answers a path that no endpoint or static file serves with the page, so the page handles it.
 */
@Provider
public class SPAMapper implements ExceptionMapper<NotFoundException> {

    @Override
    public Response toResponse(NotFoundException exception) {
        return Response.ok(getClass().getResourceAsStream("/META-INF/resources/index.html"), MediaType.TEXT_HTML).build();
    }
}
