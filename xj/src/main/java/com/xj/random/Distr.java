package com.xj.random;

import java.util.Random;
import java.util.function.DoubleSupplier;

/**
 * 生成随机数的抽象类
 * 所有的随机数生成都继承自这个类
 */
public abstract class Distr {
    
    /**
    * 所有的分布器都继承自该类, 通过重载实现该方法完成具体的生成
    * @return 返回一个随机生成的数. 这个数因生成器不同而不同
    */
    public abstract double get();
    
    /**
    * 类的生成的默认的随机生成器
    */
    static Random default_generator = new Random();
    
    /**
     * 设置生成随机数的生成器.
     * @param default_generator_ 若要修改生成随机数的种子, 或者仿真中要保证可重复性, 可以使用
     * new Random(seed)产生新的生成器
     */
    public static  void setDefaultRandomGenerator(Random default_generator_) {
        // Replaces the shared generator used by uniform(), uniform_pos() and DistrNormal;
        // instances built earlier keep the generator they captured when constructed.
        default_generator = default_generator_;
    }
    
    /**
     * 设置该分布实例的生成子
     * @param generator_ 用户指定的生成子. 未指定时采用创建时的默认全局生成子
     */
    public void setRandomGenerator(Random generator_) {
        this.generator = generator_;
    }
    
    /**
     * 每个分布的个体生成子
     */
    protected Random generator = default_generator;
    
    /**
     * Runs a draw of get(): the static draws read this instance's generator while d runs, and the
     * shared one again after it.
     */
    protected double draw(DoubleSupplier d) {
        Random shared = default_generator;
        default_generator = generator;
        try {
            return d.getAsDouble();
        } finally {
            default_generator = shared;
        }
    }
    
    public static double uniform() {
        return default_generator.nextDouble();
    }
    
    /**
     * Loops until the draw is nonzero, so callers can take log(x) or divide by it; results lie in
     * (0, 1).
     */
    public static double uniform_pos() {
        double x;
        do {
            x = default_generator.nextDouble();
        } while(x == 0);
        return x;
    }
    
}
