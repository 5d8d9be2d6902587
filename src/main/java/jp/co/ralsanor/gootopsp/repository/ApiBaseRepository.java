/*
 * Declares an empty package-private base class that ApiV3Repository extends.
 */
package jp.co.ralsanor.gootopsp.repository;

class ApiBaseRepository {
}
