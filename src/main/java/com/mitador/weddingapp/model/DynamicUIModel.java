package com.mitador.weddingapp.model;

/**
 * A dynamic home-page part; MainActivity only declares a list of them.
 */
public class DynamicUIModel {
}
