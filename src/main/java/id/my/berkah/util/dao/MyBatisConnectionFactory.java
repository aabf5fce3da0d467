/*
 * Builds the MyBatis session factory once, when the class is first used, and hands that same
 * instance to every caller, such as ProcedureUtilImpl's constructor.
 */
package id.my.berkah.util.dao;

import java.io.IOException;
import java.io.Reader;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * The one SqlSessionFactory of the application, built once from mybatis-config.xml on the
 * classpath.
 */
public class MyBatisConnectionFactory {
    private static final SqlSessionFactory sqlSessionFactory;

    static {
        // Try-with-resources closes the config reader once build has parsed it.
        try (Reader reader = Resources.getResourceAsReader("mybatis-config.xml")) {
            sqlSessionFactory = new SqlSessionFactoryBuilder().build(reader);
        } catch (IOException e) {
            // A missing config makes class initialisation fail, so every later use of this class
            // throws NoClassDefFoundError instead of getting null.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static SqlSessionFactory getSqlSessionFactory() {
        return sqlSessionFactory;
    }
}
