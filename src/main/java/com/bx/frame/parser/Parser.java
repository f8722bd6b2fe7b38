package com.bx.frame.parser;

/**
 * Turns a reply body into its reply entity.
 */
public class Parser {

    private static final Parser SINGLETON = new Parser();

    private Parser() {
    }

    public static Parser getSingleton() {
        return SINGLETON;
    }

    /**
     * @param cls  the reply entity class (it needs a public no-argument constructor)
     * @param body the reply body
     * @return a new entity filled from the body; a body that does not parse leaves its defaults
     */
    public <T extends ServiceBaseEntity> T getParserServiceEntity(Class<T> cls, String body) {
        T entity;
        try {
            entity = cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
        entity.parserJson(body);
        return entity;
    }
}
