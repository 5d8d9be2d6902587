package jp.co.ralsanor.gootopsp.entity;

/**
 * Per-genre count. percentage starts at 0.0 until something sets it.
 */
public class GenreCount {
    public String genre;
    public int count;
    public double percentage =0.0;
}
