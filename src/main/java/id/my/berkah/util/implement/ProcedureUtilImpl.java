/*
 * Runs the rights check through MyBatis. Each call opens its own session from the shared factory
 * and runs the getFunction statement with the caller's ParamCekFunction. It then returns a new
 * ParamCekFunction that carries only outError and outMessages.
 */
package id.my.berkah.util.implement;

import id.my.berkah.util.dao.MyBatisConnectionFactory;
import id.my.berkah.util.model.ParamCekFunction;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

/**
 * Rights check over the statements in the ProcedureUtil namespace, in Implement2's pattern.
 */
public class ProcedureUtilImpl {
    private SqlSessionFactory sqlSessionFactory;

    public ProcedureUtilImpl() {
        this.sqlSessionFactory = MyBatisConnectionFactory.getSqlSessionFactory();
    }

    public Object getFunction(ParamCekFunction param) {
        final SqlSession sqlSession = sqlSessionFactory.openSession();
        try {
            ParamCekFunction out = new ParamCekFunction();
            // The return value of selectOne is not used. The outcome is read from param
            // afterwards, so the statement has to fill param's outError and outMessages.
            sqlSession.selectOne("id.my.berkah.util.dao.ProcedureUtil.getFunction", param);
            out.setOutError(param.getOutError());
            out.setOutMessages(param.getOutMessages());
            return out;
        } finally {
            // Closing in finally returns the session even when the statement throws.
            sqlSession.close();
        }
    }
}
